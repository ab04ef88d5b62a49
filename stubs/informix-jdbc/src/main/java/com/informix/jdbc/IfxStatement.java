/*
 * Stand-in for the Informix JDBC driver (see IfxHandler): the one member of the driver's
 * statements beyond JDBC that the program calls, the SERIAL value its last INSERT generated.
 */
package com.informix.jdbc;

import java.sql.SQLException;

public interface IfxStatement {

  int getSerial() throws SQLException;
}
