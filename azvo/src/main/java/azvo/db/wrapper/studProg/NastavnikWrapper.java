/*
 * Wraps a teacher row from NastavnikTable, with up to seven optionally expanded parent wrappers
 * joined through their foreign keys. The CV column is not edited directly.
 * fillUnboundWrapperFields copies it into the unbound field zivotopisUnbound, but only when
 * getGledaZivotopis allows viewing, and update and insert copy it back. Permission checks pass at
 * once for a database superuser; otherwise they query the database for the current user. lock
 * takes a separate path when the client transaction is the teacher form's delete, and that path
 * first checks the row against the table's delete view.
 */
package azvo.db.wrapper.studProg;

import azvo.db.table.basic.NastavnikTable;
import azvo.db.wrapper.basic.AkStupWrapper;
import azvo.db.wrapper.basic.DrzavaWrapper;
import azvo.db.wrapper.basic.OrgJedWrapper;
import azvo.db.wrapper.basic.PodrucjeWrapper;
import azvo.db.wrapper.basic.PoljeWrapper;
import azvo.db.wrapper.basic.StrucniNazivWrapper;

import hr.fer.zpm.db.provider.informix.ExtendedInformixDatabaseProvider;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarcharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class NastavnikWrapper extends RowWrapper {

    public CharField oznNastavnik;
    public CharField uSustavZnanIObr;
    public CharField mbrIstrazivac;
    public CharField imeNastavnik;
    public CharField prezNastavnik;
    public IntegerField sifMatUstanova;
    public IntegerField sifIzmjenaUstanova;
    public SmallintField sifAkStup;
    public IntegerField sifStrucniNaziv;
    public CharField eMailNastavnik;
    public CharField urlNastavnik;
    public CharField oznDrzava;
    public LongvarcharField zivotopis;
    /**
     * Holds the CV as shown and edited. It is null when viewing is not allowed, which is why
     * update copies it back only when viewing is allowed.
     */
    public LongvarcharField zivotopisUnbound;
    /**
     * Scratch field that receives the result of the viewing-permission procedure; it is reused on
     * each check.
     */
    public SmallintField gledaZivotopis;
    public SmallintField mijenjaZivotopis;
    public SmallintField sifPodrucje;
    public SmallintField sifPolje;
    /**
     * Character count of the shown CV, or 0 when the CV is hidden.
     */
    public SmallintField brZnakZivotopis;
    public AkStupWrapper akStup;
    public StrucniNazivWrapper strucniNaziv;
    public OrgJedWrapper matOrgJed;
    public OrgJedWrapper izmjenaOrgJed;
    public DrzavaWrapper drzava;
    public PodrucjeWrapper podrucje;
    public PoljeWrapper polje;

    public NastavnikWrapper(String name,
            RowWrapper childWrapper,
            DatabaseToolkit databaseToolkit,
            Connection connection,
            RowWrapperExpandConstraint expandConstraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new NastavnikTable());

        // Both scratch fields are built without a wrapper, so they only carry query results and
        // are never columns of this row.
        gledaZivotopis = new SmallintField();
        mijenjaZivotopis = new SmallintField();

        // Each parent is created only if the expand constraint allows that name, so any of these
        // fields may stay null.
        if (continueExpand("akStup", expandConstraint)) {
            akStup = new AkStupWrapper("akStup", this, databaseToolkit, connection, expandConstraint);
            addParentWrapper(akStup, "fkNastavnikAkStup");
        }

        if (continueExpand("strucniNaziv", expandConstraint)) {
            strucniNaziv = new StrucniNazivWrapper("strucniNaziv", this, databaseToolkit, connection, expandConstraint);
            addParentWrapper(strucniNaziv, "fkNastavnikStrucniNaziv");
        }

        // matOrgJed and izmjenaOrgJed are both OrgJedWrapper instances, told apart by their names
        // and foreign keys.
        if (continueExpand("matOrgJed", expandConstraint)) {
            matOrgJed = new OrgJedWrapper("matOrgJed", this, databaseToolkit, connection, expandConstraint);
            addParentWrapper(matOrgJed, "fkNastavnikMatOrgJed");
        }

        if (continueExpand("izmjenaOrgJed", expandConstraint)) {
            izmjenaOrgJed = new OrgJedWrapper("izmjenaOrgJed", this, databaseToolkit, connection, expandConstraint);
            addParentWrapper(izmjenaOrgJed, "fkNastavnikIzmjenaOrgJed");
        }

        if (continueExpand("drzava", expandConstraint)) {
            drzava = new DrzavaWrapper("drzava", this, databaseToolkit, connection, expandConstraint);
            addParentWrapper(drzava, "fkNastavnikDrzava");
        }

        if (continueExpand("podrucje", expandConstraint)) {
            podrucje = new PodrucjeWrapper("podrucje", this, databaseToolkit, connection, expandConstraint);
            addParentWrapper(podrucje, "fkNastavnikPodrucje");
        }

        if (continueExpand("polje", expandConstraint)) {
            polje = new PoljeWrapper("polje", this, databaseToolkit, connection, expandConstraint);
            addParentWrapper(polje, "fkNastavnikPolje");
        }

        LongvarcharField zivotopisUnbound = new LongvarcharField(this, "zivotopisUnbound", "", "", true);
        addWrapperField(zivotopisUnbound);

        SmallintField brZnakZivotopis = new SmallintField(this, "brZnakZivotopis", "", "", "####0", 4, false, true);
        addWrapperField(brZnakZivotopis);

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public NastavnikWrapper(String name) {
        this(name, null, null, null, null);
    }

    public NastavnikWrapper(RowWrapperExpandConstraint expandConstraint) {
        this("nastavnik", null, null, null, expandConstraint);
    }

    public NastavnikWrapper() {
        this("nastavnik", null, null, null, null);
    }

    public NastavnikWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("nastavnik", null, databaseToolkit, connection, null);
    }

    public NastavnikWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("nastavnik", null, databaseToolkit, connection, expandConstraint);
    }

    /**
     * For a permitted user, a CV of 250 characters gives brZnakZivotopis 250; otherwise the CV is
     * nulled and the count set to 0, so hidden text never reaches the form.
     */
    @Override
    public void fillUnboundWrapperFields() throws SQLException {
        if (getGledaZivotopis()) {
            zivotopisUnbound.setValue(zivotopis.getString());
            brZnakZivotopis.setValue(zivotopisUnbound.getFormatted().length());
        } else {
            zivotopisUnbound.setNull();
            brZnakZivotopis.setValue(0);
        }
    }

    @Override
    public int update() throws SQLException {
        // Without viewing permission the unbound field holds null, so copying it back would wipe
        // the stored CV; the stored value is left as fetched instead.
        if (getGledaZivotopis()) {
            zivotopis.setValue(zivotopisUnbound.getString());
        }
        return super.update();
    }

    @Override
    public void insert() throws SQLException {
        // Unlike update, insert copies the CV without any permission check.
        zivotopis.setValue(zivotopisUnbound.getString());
        super.insert();
    }

    public boolean getGledaZivotopis() throws SQLException {
        // A superuser passes without querying the database.
        if (DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection())) {
            return true;
        }
        // Reset first, so that a value left from an earlier call cannot be read as this call's
        // result.
        gledaZivotopis.setNull();
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE userImaDozvoluGledanjaZivotopisa(" + oznNastavnik.getQuotedFormatted() + ")", new WrapperField[]{gledaZivotopis});
        // Only a non-null result equal to 1 counts as permission; null, 0 or any other number
        // denies it.
        if (!gledaZivotopis.isNull() && gledaZivotopis.getIntValue() == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getMijenjaZivotopis() throws SQLException {
        if (DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection())) {
            return true;
        }
        mijenjaZivotopis.setNull();
        // Counts the rtOsobaUst rows linking the current database USER to this teacher's
        // sifIzmjenaUstanova; any count above zero grants edit rights.
        DbStatement.executeSelectIntoAndRelease(
                "SELECT COUNT(*)"
                + " FROM rtOsobaUst, nastavnik"
                + " WHERE rtOsobaUst.sifOrgJed = nastavnik.sifIzmjenaUstanova "
                + " AND rtOsobaUst.login_name = USER "
                + " AND oznNastavnik = " + oznNastavnik.getQuotedFormatted(), new WrapperField[]{mijenjaZivotopis});
        if (!mijenjaZivotopis.isNull() && mijenjaZivotopis.getIntValue() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean lock() throws SQLException {
        // The provider is cast to ExtendedInformixDatabaseProvider, because only that class offers
        // the client transaction description.
        String txDesc = ((ExtendedInformixDatabaseProvider) DbManager.getDefaultToolkit().getDatabaseProvider()).getClientTransactionDescription(DbManager.getDefaultConnection());
        // deleting from the teacher form uses its own lock check
        if (txDesc.trim().equals("APP_mozvag.FR_nastavnik.FO_nastavnik.DELETE")) {
            return lockRowForDelete(this);
        }
        return super.lock();
    }

    // Checks that the row is visible through the delete view before locking it.
    private boolean lockRowForDelete(RowWrapper wrapper) throws SQLException {
        // Uses the wrapper's own toolkit and connection for the statement, but the default
        // toolkit's provider for the lock statements and exceptions.
        ExtendedInformixDatabaseProvider eidp = (ExtendedInformixDatabaseProvider) DbManager.getDefaultToolkit().getDatabaseProvider();
        DbStatement dbs = null;
        try {
            dbs = new DbStatement(wrapper.getDatabaseToolkit(), wrapper.getConnection());
            // One IntegerField receives the count from each of the SELECT statements below in
            // turn.
            IntegerField count = new IntegerField(wrapper.getDatabaseToolkit());
            WrapperField[] wfields = new WrapperField[]{count};
            // The delete-view check is needed only when rows are selected from a different name
            // than the one used for deletes; when the two names match, only the plain lock below
            // runs.
            if (!wrapper.getTableSelectName().equals(wrapper.getTable().getDeleteName())) {
                dbs.executeSelectInto(getLockSelectStatementForDelete(), wfields);
                // A count of zero in the delete view means either the row is gone or it cannot be
                // deleted, so the plain lock statement is run to tell the two apart.
                if (count.getIntValue() == 0) {
                    dbs.executeSelectInto(eidp.getLockStatement(wrapper), wfields);
                    // Zero again means the row does not exist; a nonzero count means the row
                    // exists but is not visible for deletion, so the no-permission exception is
                    // used.
                    if (count.getIntValue() == 0) {
                        if (wrapper.getLockThrowsExceptionOnNoRow()) {
                            eidp.throwExceptionNoRowForLock();
                        }
                    } else {
                        eidp.throwExceptionNoPermissionForLock();
                    }
                }
            }
            // The actual lock is always taken here, including after the delete-view check has
            // passed.
            dbs.executeSelectInto(eidp.getLockStatement(wrapper), wfields);
            if (wrapper.getLockThrowsExceptionOnNoRow() && count.getIntValue() == 0) {
                eidp.throwExceptionNoRowForLock();
            }
            return true;
        } finally {
            // A failure while closing is only logged, so it cannot replace an exception already
            // thrown from the try block.
            if (dbs != null) {
                try {
                    dbs.close();
                } catch (SQLException se) {
                    unhLogger.warn(se);
                }
            }
        }
    }

    private String getLockSelectStatementForDelete() {
        // Counts the current row within the delete view, matched by the WHERE part that
        // buildCurrentPart builds for this row.
        return "SELECT COUNT(*) FROM " + getTable().getDeleteName() + " WHERE " + buildCurrentPart(false, false);
    }

    private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");
}
