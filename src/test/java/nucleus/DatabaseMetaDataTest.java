package nucleus;

import static org.junit.Assert.*;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DatabaseMetaDataTest {
    java.sql.Connection con;
    java.sql.DatabaseMetaData md;

    @Before
    public void setUp() throws SQLException {
        con = ConnectionTest.connect();
        md = con.getMetaData();
        java.sql.Statement stmt = con.createStatement();
        stmt.execute("DROP TABLE IF EXISTS meta_child");
        stmt.execute("DROP TABLE IF EXISTS meta_parent");
        stmt.execute("CREATE TABLE meta_parent (id integer PRIMARY KEY, name varchar(30) NOT NULL, note text)");
        stmt.execute("CREATE TABLE meta_child (id integer PRIMARY KEY, parent integer REFERENCES meta_parent (id))");
    }

    @After
    public void tearDown() throws SQLException {
        con.createStatement().execute("DROP TABLE IF EXISTS meta_child, meta_parent");
        con.close();
    }

    @Test
    public void catalogFindsTablesColumnsAndKeys() throws SQLException {
        java.sql.ResultSet rs = md.getTables(null, "public", "meta_%", new String[] { "TABLE" });
        assertTrue(rs.next());
        assertEquals("meta_child", rs.getString("TABLE_NAME"));
        assertEquals("TABLE", rs.getString("TABLE_TYPE"));
        assertTrue(rs.next());
        assertEquals("meta_parent", rs.getString(3));
        assertFalse(rs.next());

        rs = md.getColumns(null, "public", "meta_parent", "%");
        assertTrue(rs.next());
        assertEquals("id", rs.getString("COLUMN_NAME"));
        assertEquals(Types.INTEGER, rs.getInt("DATA_TYPE"));
        assertEquals("INTEGER", rs.getString("TYPE_NAME"));
        assertEquals("NO", rs.getString("IS_NULLABLE"));
        assertTrue(rs.next());
        assertEquals(Types.VARCHAR, rs.getInt("DATA_TYPE"));
        assertEquals(30, rs.getInt("COLUMN_SIZE"));
        assertEquals(java.sql.DatabaseMetaData.columnNoNulls, rs.getInt("NULLABLE"));
        assertTrue(rs.next());
        assertEquals(java.sql.DatabaseMetaData.columnNullable, rs.getInt("NULLABLE"));
        assertEquals("YES", rs.getString("IS_NULLABLE"));
        assertFalse(rs.next());

        rs = md.getPrimaryKeys(null, "public", "meta_parent");
        assertTrue(rs.next());
        assertEquals("id", rs.getString("COLUMN_NAME"));
        assertEquals(1, rs.getInt("KEY_SEQ"));

        rs = md.getImportedKeys(null, "public", "meta_child");
        assertTrue(rs.next());
        assertEquals("meta_parent", rs.getString("PKTABLE_NAME"));
        assertEquals("parent", rs.getString("FKCOLUMN_NAME"));
        assertEquals(java.sql.DatabaseMetaData.importedKeyNoAction, rs.getInt("DELETE_RULE"));
        assertFalse(rs.next());

        rs = md.getSchemas();
        assertTrue(rs.next());
        assertEquals("public", rs.getString("TABLE_SCHEM"));

        rs = md.getTypeInfo();
        assertTrue(rs.next());
        assertNotNull(rs.getString("TYPE_NAME"));
    }

    @Test
    public void infoComesFromServerAndConnection() throws SQLException {
        assertEquals("PostgreSQL", md.getDatabaseProductName());
        assertTrue(md.getDatabaseMajorVersion() >= 9);
        assertEquals("\"", md.getIdentifierQuoteString());
        assertEquals("nucleus", md.getUserName());
        assertFalse(md.supportsResultSetType(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE));
        java.sql.Connection again = DriverManager.getConnection(md.getURL());
        assertEquals("1", ConnectionTest.query(again, "SELECT 1"));
        assertEquals(-10006, assertThrows(SQLException.class, () -> md.getUDTs(null, null, "%", null)).getErrorCode());
        java.sql.DatabaseMetaData closed = again.getMetaData();
        again.close();
        assertEquals(-10109, assertThrows(SQLException.class, closed::getDatabaseProductName).getErrorCode());
    }
}
