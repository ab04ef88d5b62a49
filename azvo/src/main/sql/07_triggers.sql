-- Triggers the program relies on (PostgreSQL stand-in for the Informix triggers; see
-- 05_procedures.sql for the conventions):
--  * studProgLog / dokumentStudProgLog: who (opUser = the login, a _sysuser row) changed a
--    programme's status or its documents, when, and how (i/u/d, the codes the history forms'
--    combos offer); not while setignore(1) is on (the compression tool's bulk rewrite). A login
--    without a _sysuser row is not logged (opUser must name one).
--  * auditUst: every new status is recorded in povijestStatAuditUst (by whom: the login's person,
--    else the placeholder person OO000) and, when the audit sends messages (porukeSeSalju = 'D'),
--    the message requests of the status's rules (praviloPorukaAuditUst) are queued for the people in
--    the receiving role on the audit (zahtjevPorukaAuditUst), whether the status is changed by
--    azurirajStatusAudita or by the plain UPDATE of PromjenaStatusAuditMDFrame.
--  * odgovorPotvrdaDokument: the confirmation state of the vote (auditUstVrDokumentOKZaPotvrda) follows
--    the answers: a negative answer exists / every voter (ulogaOsobaAudit in the voting role of
--    paramPotvrdaVrDokumentOK) answered yes and none no = confirmed.
--  * seminarAudit: attendances dated outside the seminar's new dates are removed, and a deleted
--    seminar takes its attendances and invitations with it (SeminarAuditForm's warnings).
--  * auditorAuditPosjetaUst: the committee members at each visit of an audit, which the visit frame
--    (PosjetaUstanovaMDFrame) only shows and under which each member's visit documents are kept,
--    follow the audit's visits (posjetaAuditUst) and members (auditorAuditUst); a member's row of a
--    visit goes with the visit or the member unless documents hang on it.
--  * studProgPred2010: a course put on a programme's place gets a row per teaching type of its
--    workload (optPred2010) in studProgPredVrNast2010, which the frame (Predmeti i nastavnici na
--    studijskom programu) only lets the user change; a course taken off takes those rows and
--    their teachers with it.

CREATE OR REPLACE FUNCTION azvoLogiraSe() RETURNS boolean
LANGUAGE plpgsql STABLE AS $$
BEGIN
    RETURN coalesce(current_setting('azvo.ignore', true), '0') <> '1'
       AND EXISTS (SELECT 1 FROM _sysuser WHERE login_name = session_user::text);
END $$;

CREATE OR REPLACE FUNCTION _studProgLog() RETURNS trigger
LANGUAGE plpgsql AS $$
BEGIN
    IF azvoLogiraSe() AND (TG_OP = 'INSERT' OR NEW.sifStatStudProg IS DISTINCT FROM OLD.sifStatStudProg) THEN
        -- One row per programme and second (the key): a later change in the same second wins.
        INSERT INTO studProgLog(sifStudProg, timestamp, sifStatStudProg, opUser, operation)
        VALUES (NEW.sifStudProg, clock_timestamp()::timestamp(0), NEW.sifStatStudProg, session_user, lower(left(TG_OP, 1)))
        ON CONFLICT (sifStudProg, timestamp) DO UPDATE
            SET sifStatStudProg = EXCLUDED.sifStatStudProg, opUser = EXCLUDED.opUser, operation = EXCLUDED.operation;
    END IF;
    RETURN NULL;
END $$;

CREATE TRIGGER studProg_log AFTER INSERT OR UPDATE OF sifStatStudProg ON studProg
    FOR EACH ROW EXECUTE FUNCTION _studProgLog();

CREATE OR REPLACE FUNCTION _dokumentStudProgLog() RETURNS trigger
LANGUAGE plpgsql AS $$
DECLARE
    r record;
BEGIN
    IF NOT azvoLogiraSe() THEN
        RETURN NULL;
    END IF;
    IF TG_OP = 'DELETE' THEN
        r := OLD;
    ELSE
        r := NEW;
    END IF;
    INSERT INTO dokumentStudProgLog(sifStudProg, oznJezik, sifVrDokument, timestamp, opUser, imeDatoteka, operation)
    VALUES (r.sifStudProg, r.oznJezik, r.sifVrDokument, clock_timestamp()::timestamp(0), session_user,
            coalesce(r.imeDatoteka, ''), lower(left(TG_OP, 1)))
    ON CONFLICT DO NOTHING;
    RETURN NULL;
END $$;

-- On the stored table (_dokumentStudProg, behind the dokumentStudProg views) when there is one.
DO $$
DECLARE
    rel text := coalesce(to_regclass('_dokumentstudprog')::text, 'dokumentstudprog');
BEGIN
    EXECUTE format('CREATE TRIGGER dokumentStudProg_log AFTER INSERT OR UPDATE OR DELETE ON %s
                    FOR EACH ROW EXECUTE FUNCTION _dokumentStudProgLog()', rel);
END $$;

CREATE OR REPLACE FUNCTION _auditUstStatus() RETURNS trigger
LANGUAGE plpgsql AS $$
BEGIN
    IF TG_OP = 'UPDATE' AND NEW.sifStatAudit IS NOT DISTINCT FROM OLD.sifStatAudit THEN
        RETURN NULL;
    END IF;
    INSERT INTO povijestStatAuditUst(sifAuditUst, sifStatAudit, datumPromjene, oznOsobaPromjena)
    VALUES (NEW.sifAuditUst, NEW.sifStatAudit, current_date, coalesce(getOznOsobaLogiran(), 'OO000'));
    IF NEW.porukeSeSalju = 'D' THEN
        INSERT INTO zahtjevPorukaAuditUst(sifPredlozakPoruka, oznOsobaPrima, sifAuditUst, sifDokumentOK, sifVrDokumentOK,
                                          zahtjevObavljen, vrijemePostavljanjeZahtjev, vrijemeObradaZahtjev)
        SELECT DISTINCT p.sifPredlozakPoruka, u.oznOsoba, NEW.sifAuditUst, NULL::integer, NULL::smallint,
               'N', date_trunc('minute', localtimestamp), NULL::timestamp
        FROM praviloPorukaAuditUst p
        JOIN ulogaOsobaAudit u ON u.sifAuditUst = NEW.sifAuditUst AND u.sifUlogaOK = p.sifUlogaOKPrima
        WHERE p.sifStatAudit = NEW.sifStatAudit;
    END IF;
    RETURN NULL;
END $$;

CREATE TRIGGER auditUst_status AFTER INSERT OR UPDATE OF sifStatAudit ON auditUst
    FOR EACH ROW EXECUTE FUNCTION _auditUstStatus();

CREATE OR REPLACE FUNCTION _odgovorPotvrda() RETURNS trigger
LANGUAGE plpgsql AS $$
DECLARE
    r record;
BEGIN
    IF TG_OP = 'DELETE' THEN
        r := OLD;
    ELSE
        r := NEW;
    END IF;
    UPDATE auditUstVrDokumentOKZaPotvrda z
    SET postojiNegativnaPotvrda = CASE WHEN neg THEN 'D' ELSE 'N' END,
        dokumentPotvrdjen = CASE WHEN NOT neg AND glasaca > 0 AND nisu = 0 THEN 'D' ELSE 'N' END
    FROM (SELECT EXISTS (SELECT 1 FROM odgovorPotvrdaDokument o WHERE o.sifAuditUst = r.sifAuditUst
                         AND o.sifParamPotvrda = r.sifParamPotvrda AND o.odgovor = 'N') AS neg,
                 count(*) AS glasaca,
                 count(*) FILTER (WHERE NOT EXISTS (SELECT 1 FROM odgovorPotvrdaDokument o WHERE o.sifAuditUst = r.sifAuditUst
                         AND o.sifParamPotvrda = r.sifParamPotvrda AND o.oznAuditor = u.oznOsoba AND o.odgovor = 'D')) AS nisu
          FROM paramPotvrdaVrDokumentOK p
          LEFT JOIN ulogaOsobaAudit u ON u.sifAuditUst = r.sifAuditUst AND u.sifUlogaOK = p.sifUlogaOKGlasa
          WHERE p.sifParamPotvrda = r.sifParamPotvrda AND u.oznOsoba IS NOT NULL) x
    WHERE z.sifAuditUst = r.sifAuditUst AND z.sifParamPotvrda = r.sifParamPotvrda;
    RETURN NULL;
END $$;

CREATE TRIGGER odgovorPotvrdaDokument_stanje AFTER INSERT OR UPDATE OR DELETE ON odgovorPotvrdaDokument
    FOR EACH ROW EXECUTE FUNCTION _odgovorPotvrda();

CREATE OR REPLACE FUNCTION _seminarAuditDatumi() RETURNS trigger
LANGUAGE plpgsql AS $$
BEGIN
    IF TG_OP = 'DELETE' THEN
        DELETE FROM sudionikSeminarAudit WHERE sifSeminar = OLD.sifSeminar;
        DELETE FROM sudionikOnLineSeminarAudit WHERE sifSeminar = OLD.sifSeminar;
        DELETE FROM pozivSeminarAudit WHERE sifSeminar = OLD.sifSeminar;
        RETURN OLD;
    END IF;
    DELETE FROM sudionikSeminarAudit
    WHERE sifSeminar = NEW.sifSeminar AND (datumSeminar < NEW.datPocetak OR datumSeminar > NEW.datZavrsetak);
    RETURN NEW;
END $$;

CREATE TRIGGER seminarAudit_datumi AFTER UPDATE OF datPocetak, datZavrsetak ON seminarAudit
    FOR EACH ROW EXECUTE FUNCTION _seminarAuditDatumi();
CREATE TRIGGER seminarAudit_brisanje BEFORE DELETE ON seminarAudit
    FOR EACH ROW EXECUTE FUNCTION _seminarAuditDatumi();

CREATE OR REPLACE FUNCTION _clanoviPosjete() RETURNS trigger
LANGUAGE plpgsql AS $$
DECLARE
    pos posjetaAuditUst;
    cla auditorAuditUst;
BEGIN
    IF TG_WHEN = 'BEFORE' THEN
        IF TG_TABLE_NAME = 'posjetaauditust' THEN
            pos := OLD;
        ELSE
            cla := OLD;
        END IF;
        DELETE FROM auditorAuditPosjetaUst c
        WHERE c.sifAuditUst = OLD.sifAuditUst
          AND c.datumPosjetaOd = coalesce(pos.datumPosjetaOd, c.datumPosjetaOd)
          AND c.oznAuditor = coalesce(cla.oznAuditor, c.oznAuditor)
          AND NOT EXISTS (SELECT 1 FROM dokumentOKAuditorPosjetaAuditUst d WHERE d.sifAuditUst = c.sifAuditUst
                          AND d.datumPosjetaOd = c.datumPosjetaOd AND d.oznAuditor = c.oznAuditor);
        IF TG_OP = 'DELETE' THEN
            RETURN OLD;
        END IF;
        RETURN NEW;
    END IF;
    IF TG_TABLE_NAME = 'posjetaauditust' THEN
        pos := NEW;
    ELSE
        cla := NEW;
    END IF;
    INSERT INTO auditorAuditPosjetaUst(sifAuditUst, datumPosjetaOd, oznAuditor)
    SELECT p.sifAuditUst, p.datumPosjetaOd, a.oznAuditor
    FROM posjetaAuditUst p JOIN auditorAuditUst a ON a.sifAuditUst = p.sifAuditUst
    WHERE p.sifAuditUst = NEW.sifAuditUst
      AND p.datumPosjetaOd = coalesce(pos.datumPosjetaOd, p.datumPosjetaOd)
      AND a.oznAuditor = coalesce(cla.oznAuditor, a.oznAuditor)
    ON CONFLICT DO NOTHING;
    RETURN NULL;
END $$;

CREATE TRIGGER posjetaAuditUst_clanovi_prije BEFORE DELETE OR UPDATE OF datumPosjetaOd ON posjetaAuditUst
    FOR EACH ROW EXECUTE FUNCTION _clanoviPosjete();
CREATE TRIGGER posjetaAuditUst_clanovi AFTER INSERT OR UPDATE OF datumPosjetaOd ON posjetaAuditUst
    FOR EACH ROW EXECUTE FUNCTION _clanoviPosjete();
CREATE TRIGGER auditorAuditUst_posjete_prije BEFORE DELETE OR UPDATE OF oznAuditor ON auditorAuditUst
    FOR EACH ROW EXECUTE FUNCTION _clanoviPosjete();
CREATE TRIGGER auditorAuditUst_posjete AFTER INSERT OR UPDATE OF oznAuditor ON auditorAuditUst
    FOR EACH ROW EXECUTE FUNCTION _clanoviPosjete();

CREATE OR REPLACE FUNCTION _studProgPredVrNast2010() RETURNS trigger
LANGUAGE plpgsql AS $$
BEGIN
    IF TG_OP = 'INSERT' THEN
        INSERT INTO studProgPredVrNast2010(sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed, oznVrNast)
        SELECT NEW.sifStudProg, NEW.oznDrzava, NEW.postOzn, NEW.sifPred, NEW.sifOrgJed, o.oznVrNast
        FROM optPred2010 o WHERE o.sifPred = NEW.sifPred AND o.sifOrgJed = NEW.sifOrgJed;
        RETURN NULL;
    END IF;
    DELETE FROM nastavnikStudProgPred2010
    WHERE sifStudProg = OLD.sifStudProg AND oznDrzava = OLD.oznDrzava AND postOzn = OLD.postOzn
      AND sifPred = OLD.sifPred AND sifOrgJed = OLD.sifOrgJed;
    DELETE FROM studProgPredVrNast2010
    WHERE sifStudProg = OLD.sifStudProg AND oznDrzava = OLD.oznDrzava AND postOzn = OLD.postOzn
      AND sifPred = OLD.sifPred AND sifOrgJed = OLD.sifOrgJed;
    RETURN OLD;
END $$;

CREATE TRIGGER studProgPred2010_vrNast AFTER INSERT ON studProgPred2010
    FOR EACH ROW EXECUTE FUNCTION _studProgPredVrNast2010();
CREATE TRIGGER studProgPred2010_vrNast_brisanje BEFORE DELETE ON studProgPred2010
    FOR EACH ROW EXECUTE FUNCTION _studProgPredVrNast2010();
