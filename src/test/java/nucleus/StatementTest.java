package nucleus;

import static org.junit.Assert.*;

import java.sql.SQLException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StatementTest {
    java.sql.Connection con;
    java.sql.Statement stmt;

    @Before
    public void setUp() throws SQLException {
        con = ConnectionTest.connect();
        stmt = con.createStatement();
        stmt.execute("DROP TABLE IF EXISTS statement_test");
        stmt.execute("CREATE TABLE statement_test (id integer, name varchar(20))");
    }

    @After
    public void tearDown() throws SQLException {
        con.createStatement().execute("DROP TABLE IF EXISTS statement_test");
        con.close();
    }

    @Test
    public void executesUpdatesAndQueries() throws SQLException {
        assertFalse(stmt.execute("INSERT INTO statement_test VALUES (1, 'one')"));
        assertEquals(2, stmt.executeUpdate("INSERT INTO statement_test VALUES (2, 'two'), (3, 'three')"));
        assertEquals(0, stmt.executeUpdate("UPDATE statement_test SET name = 'none' WHERE id = 99"));
        java.sql.ResultSet rs = stmt.executeQuery("SELECT id, name FROM statement_test ORDER BY id");
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));
        assertEquals("one", rs.getString("NAME"));
        assertTrue(rs.next());
        assertTrue(rs.next());
        assertEquals("three", rs.getString(2));
        assertFalse(rs.next());
    }

    @Test
    public void maxRowsLimitsTheRows() throws SQLException {
        stmt.executeUpdate("INSERT INTO statement_test VALUES (1, 'one'), (2, 'two'), (3, 'three')");
        java.sql.Statement fresh = con.createStatement();
        fresh.setEscapeProcessing(false);
        fresh.setMaxRows(2);
        java.sql.ResultSet rs = fresh.executeQuery("SELECT id FROM statement_test");
        int rows = 0;
        while (rs.next()) rows++;
        assertEquals(2, rows);
        assertEquals(2, fresh.getMaxRows());
    }

    @Test
    public void errorsCarryTheServersTextOrTheDriversCode() throws SQLException {
        SQLException e = assertThrows(SQLException.class, () -> stmt.execute("SELECT * FROM no_such_table"));
        assertTrue(e.getMessage(), e.getMessage().contains("\"no_such_table\" does not exist"));
        e = assertThrows(SQLException.class, () -> stmt.execute("SELECT * FROM statement_test WHERE id = ?"));
        assertEquals(-10301, e.getErrorCode());
        e = assertThrows(SQLException.class, () -> stmt.executeQuery("DELETE FROM statement_test"));
        assertEquals(-10003, e.getErrorCode());
    }

    @Test
    public void rollbackUndoesAndCommitKeeps() throws SQLException {
        con.setAutoCommit(false);
        stmt.executeUpdate("INSERT INTO statement_test VALUES (1, 'rolled back')");
        con.rollback();
        stmt.executeUpdate("INSERT INTO statement_test VALUES (2, 'committed')");
        con.commit();
        java.sql.Connection other = ConnectionTest.connect();
        assertEquals("committed", ConnectionTest.query(other, "SELECT string_agg(name, ',') FROM statement_test"));
        other.close();
    }
}
