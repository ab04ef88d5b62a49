/*
 * STAND-IN (stubs/isvu): the ISVU user-management web service can't be had here. The program's
 * logins are database logins (osoba.login_name and _sysuser.login_name are compared with USER),
 * so this stand-in does the service's work on the program's own database connection: addUser
 * creates a PostgreSQL LOGIN role (choosing a free login when none is given) and
 * azvoResetPassword changes the role's password. The e-mail the service would send to the user
 * is written to the log instead. The service URL is only checked to be set; nothing is sent.
 */
package isvu.util.service;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.service.user.UserManagementClient;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;

import org.apache.log4j.Logger;

public class IsvuUserManagementClient implements UserManagementClient {

    private static Logger logger = Logger.getLogger(IsvuUserManagementClient.class);

    /** Duljina stupca _sysuser.login_name. */
    private static final int LOGIN_LENGTH = 32;

    public IsvuUserManagementClient() {
    }

    @Override
    public Object addUser(String serviceURL, Object user) throws CustomException {
        checkServiceURL(serviceURL);
        AdUser u = (AdUser) user;
        Connection conn = DbManager.getDefaultConnection();
        try {
            if (u.login == null || u.login.trim().isEmpty()) {
                u.login = freeLogin(conn, u.ime, u.prezime);
            }
            executeDdl(conn, "CREATE ROLE %I LOGIN PASSWORD %L", u.login, u.password);
        } catch (SQLException e) {
            throw failure("Korisnik nije stvoren: " + e.getMessage(), e);
        }
        logger.info("Korisnik " + u.login + " stvoren (uloga " + u.uloga + ", status " + u.status
                + "); obavijest za " + u.email + ": korisnicko ime " + u.login + ", lozinka " + u.password);
        return u;
    }

    @Override
    public void azvoResetPassword(String serviceURL, String dbUser, String dbPassword,
            String login, String newPassword, Object user) throws CustomException {
        checkServiceURL(serviceURL);
        try {
            executeDdl(DbManager.getDefaultConnection(), "ALTER ROLE %I PASSWORD %L", login.trim(), newPassword);
        } catch (SQLException e) {
            throw failure("Lozinka nije promijenjena: " + e.getMessage(), e);
        }
        logger.info("Lozinka korisnika " + login.trim() + " promijenjena; obavijest za "
                + ((AdUser) user).email + ": korisnicko ime " + login.trim() + ", lozinka " + newPassword);
    }

    private static void checkServiceURL(String serviceURL) throws CustomException {
        if (serviceURL == null || serviceURL.trim().isEmpty()) {
            throw new CustomException("Adresa servisa za upravljanje korisnicima nije zadana.");
        }
    }

    /** Izvodi DDL sastavljen od predloska funkcije format() i dvije vrijednosti predane kao parametri. */
    private static void executeDdl(Connection conn, String template, String name, String value)
            throws SQLException {
        String ddl;
        try (PreparedStatement ps = conn.prepareStatement("SELECT format(?, ?, ?)")) {
            ps.setString(1, template);
            ps.setString(2, name);
            ps.setString(3, value);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                ddl = rs.getString(1);
            }
        }
        try (Statement st = conn.createStatement()) {
            st.execute(ddl);
        }
    }

    /** Prvo slovo imena i prezime, malim ASCII slovima, s brojem ako je login vec zauzet. */
    private static String freeLogin(Connection conn, String ime, String prezime) throws SQLException {
        String first = ascii(ime);
        String base = first.substring(0, Math.min(1, first.length())) + ascii(prezime);
        if (base.isEmpty()) {
            base = "korisnik";
        }
        base = base.substring(0, Math.min(base.length(), LOGIN_LENGTH - 3));
        try (PreparedStatement ps = conn.prepareStatement(
                "SELECT (SELECT count(*) FROM pg_roles WHERE rolname = ?)"
                + " + (SELECT count(*) FROM _sysuser WHERE login_name = ?)")) {
            for (int i = 1; ; i++) {
                String login = i == 1 ? base : base + i;
                ps.setString(1, login);
                ps.setString(2, login);
                try (ResultSet rs = ps.executeQuery()) {
                    rs.next();
                    if (rs.getInt(1) == 0) {
                        return login;
                    }
                }
            }
        }
    }

    private static String ascii(String s) {
        if (s == null) {
            return "";
        }
        String d = Normalizer.normalize(s.trim().replace('đ', 'd').replace('Đ', 'D'), Normalizer.Form.NFD);
        return d.toLowerCase().replaceAll("[^a-z0-9]", "");
    }

    private static CustomException failure(String message, Exception cause) {
        CustomException ce = new CustomException(message);
        ce.setNextException(cause);
        return ce;
    }
}
