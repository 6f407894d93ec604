package nucleus;

import static org.junit.Assert.*;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import org.junit.Test;

public class ConnectionTest {
    static final String URL = "jdbc:nucleus://nucleus:nucleus@nucleus";

    static java.sql.Connection connect() throws SQLException {
        return DriverManager.getConnection(URL);
    }

    static String query(java.sql.Connection con, String sql) throws SQLException {
        ResultSet rs = con.createStatement().executeQuery(sql);
        assertTrue(rs.next());
        return rs.getString(1);
    }

    @Test
    public void connects() throws SQLException {
        java.sql.Connection con = connect();
        assertEquals("1", query(con, "SELECT 1"));
        con.close();
    }

    @Test
    public void connectsWithUserAndPasswordFromProperties() throws SQLException {
        Properties info = new Properties();
        info.setProperty("user", "nucleus");
        info.setProperty("password", "nucleus");
        java.sql.Connection con = DriverManager.getConnection("jdbc:nucleus://nucleus?DATABASE=nucleus", info);
        assertEquals("nucleus", query(con, "SELECT current_user"));
        assertEquals("jdbc:nucleus://nucleus:nucleus@nucleus?DATABASE=nucleus", con.getMetaData().getURL());
        con.close();
    }

    @Test
    public void wrongPasswordFailsWithTheServersText() {
        SQLException e = assertThrows(SQLException.class,
                () -> DriverManager.getConnection("jdbc:nucleus://nucleus:wrong@nucleus"));
        assertTrue(e.getMessage(), e.getMessage().contains("password authentication failed"));
        assertEquals(-10001, e.getErrorCode());
    }

    @Test
    public void otherUrlsAreRefused() throws SQLException {
        Driver driver = new Driver();
        assertFalse(driver.acceptsURL("jdbc:postgresql://localhost/nucleus"));
        assertNull(driver.connect("jdbc:postgresql://localhost/nucleus", new Properties()));
        assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:other://nucleus:nucleus@nucleus"));
    }

    @Test
    public void settingsAreSetAndReadBack() throws SQLException {
        java.sql.Connection con = connect();
        con.setTransactionIsolation(java.sql.Connection.TRANSACTION_READ_COMMITTED);
        assertEquals(java.sql.Connection.TRANSACTION_READ_COMMITTED, con.getTransactionIsolation());
        assertEquals("read committed", query(con, "SHOW transaction_isolation"));
        con.setTransactionIsolation(java.sql.Connection.TRANSACTION_SERIALIZABLE);
        assertEquals(java.sql.Connection.TRANSACTION_SERIALIZABLE, con.getTransactionIsolation());
        assertEquals("serializable", query(con, "SHOW transaction_isolation"));

        assertFalse(con.isReadOnly());
        con.setReadOnly(true);
        assertTrue(con.isReadOnly());
        con.setReadOnly(false);
        assertFalse(con.isReadOnly());

        assertTrue(con.getAutoCommit());
        con.setAutoCommit(false);
        assertFalse(con.getAutoCommit());
        con.close();
    }

    @Test
    public void closedConnectionRefusesWork() throws SQLException {
        java.sql.Connection con = connect();
        con.close();
        assertTrue(con.isClosed());
        assertEquals(-10109, assertThrows(SQLException.class, con::createStatement).getErrorCode());
        assertEquals(-10109, assertThrows(SQLException.class, con::commit).getErrorCode());
    }
}
