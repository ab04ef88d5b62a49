/*
 * STAND-IN (stubs/isvu): the ISVU user-management web service and its client library can't be
 * had here. This is the user record the program hands to IsvuUserManagementClient, with only
 * the members the program calls.
 */
package isvu.util.service;

public class AdUser {

    final String ime;
    final String prezime;
    final String oznOsoba;
    String login;
    final String jmbg;
    final Integer sifOrgJed;
    final String nazOrgJed;
    final String password;
    String email;
    String oznDrzava;
    String uloga;
    String status;

    public AdUser(String ime, String prezime, String oznOsoba, String login, String jmbg,
            Integer sifOrgJed, String nazOrgJed, String password) {
        this.ime = ime;
        this.prezime = prezime;
        this.oznOsoba = oznOsoba;
        this.login = login;
        this.jmbg = jmbg;
        this.sifOrgJed = sifOrgJed;
        this.nazOrgJed = nazOrgJed;
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOznDrzava(String oznDrzava) {
        this.oznDrzava = oznDrzava;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }

    public void setUloga(String uloga) {
        this.uloga = uloga;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
