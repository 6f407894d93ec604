/*
 * Command-line check that the driver round-trips non-ASCII text: it connects with the URL in
 * args[0], creates and fills a one-column table through prepared statements, then selects and
 * prints every row.
 */
package nucleus;

import java.sql.DriverManager;
import java.sql.SQLException;

public class TestUnicode {
    public static void main(String args[]) throws Exception {
        System.out.println("Nucleus JDBC Driver - Unicode Test");
        System.out.println("");
        Class.forName("nucleus.Driver");
        System.out.println("Driver loaded.");
        // args[0] must hold the JDBC URL; without it the array access throws.
        java.sql.Connection con = DriverManager.getConnection(args[0]);
        System.out.println("Connected.");
        // Setup errors are swallowed, so a rerun against an existing table still reaches the
        // SELECT.
        try {
            java.sql.PreparedStatement ps = con
                    .prepareStatement("CREATE TABLE PUBLIC.LIBJDBC_UNICODETEST (COL1 VARCHAR(1024));");
            ps.execute();
            ps = con
                    .prepareStatement("INSERT INTO PUBLIC.LIBJDBC_UNICODETEST VALUES ('Next row contain Korean characters');");
            ps.execute();
            ps = con
                    .prepareStatement("INSERT INTO PUBLIC.LIBJDBC_UNICODETEST VALUES ('\uac00\uac01\uac02\uac03\uac04\uac05');");
            ps.execute();
        } catch (SQLException e) {
        }
        System.out.println("Environment prepared.");
        java.sql.PreparedStatement ps = con
                .prepareStatement("SELECT * FROM PUBLIC.LIBJDBC_UNICODETEST;");
        java.sql.ResultSet rs = ps.executeQuery();
        System.out.println("Fetching Codepaged unicode data.");
        while (rs.next()) {
            System.out.println(rs.getString("COL1"));
        }
        // Commits the session before System.exit ends the process.
        con.commit();
        System.exit(0);
    }
}
