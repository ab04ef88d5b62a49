package hr.fer.zpm.service.user;

import hr.fer.zpm.common.CustomException;

/**
 * Klijent servisa za upravljanje korisnickim racunima.
 */
public interface UserManagementClient {

    /** Stvara racun korisnika; vraca korisnika s dodijeljenim loginom. */
    Object addUser(String serviceURL, Object user) throws CustomException;

    /** Postavlja novu lozinku racunu login. */
    void azvoResetPassword(String serviceURL, String dbUser, String dbPassword,
            String login, String newPassword, Object user) throws CustomException;
}
