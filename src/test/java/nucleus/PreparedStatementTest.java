package nucleus;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PreparedStatementTest {
    java.sql.Connection con;

    @Before
    public void setUp() throws SQLException {
        con = ConnectionTest.connect();
        con.createStatement().execute("DROP TABLE IF EXISTS kinds");
        con.createStatement().execute("CREATE TABLE kinds (id integer PRIMARY KEY, c varchar(40) NOT NULL, l bigint,"
                + " d double precision, f real, n numeric(10,3), b boolean, bin bytea, dt date, tm time, ts timestamp,"
                + " txt text, ascii text, raw bytea)");
    }

    @After
    public void tearDown() throws SQLException {
        con.createStatement().execute("DROP TABLE IF EXISTS kinds");
        con.close();
    }

    @Test
    public void everyParameterKindRoundTrips() throws SQLException {
        Timestamp ts = Timestamp.valueOf("2024-03-01 10:20:30.123456");
        java.sql.PreparedStatement ps = con.prepareStatement("INSERT INTO kinds VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        ps.setInt(1, -42);
        ps.setString(2, "h\u00e9llo \uac00\uac01");
        ps.setLong(3, 9000000000L);
        ps.setDouble(4, 3.25);
        ps.setFloat(5, 1.5f);
        ps.setBigDecimal(6, new BigDecimal("12.345"));
        ps.setBoolean(7, true);
        ps.setBytes(8, new byte[] { 0, 1, (byte) 255 });
        ps.setDate(9, Date.valueOf("2024-02-29"));
        ps.setTime(10, Time.valueOf("13:45:30"));
        ps.setTimestamp(11, ts);
        ps.setCharacterStream(12, new StringReader("from a reader"), 13);
        ps.setAsciiStream(13, new ByteArrayInputStream("ascii".getBytes()), 5);
        ps.setBinaryStream(14, new ByteArrayInputStream(new byte[] { 9, 8 }), 2);
        assertEquals(1, ps.executeUpdate());
        ps.setInt(1, 2);
        ps.setString(2, "nulls");
        for (int i = 3; i <= 14; i++) ps.setNull(i, Types.VARCHAR);
        ps.setNull(11, Types.TIMESTAMP);
        assertEquals(1, ps.executeUpdate());

        java.sql.ResultSet rs = con.prepareStatement("SELECT * FROM kinds ORDER BY id").executeQuery();
        assertTrue(rs.next());
        assertEquals(-42, rs.getInt("id"));
        assertEquals("h\u00e9llo \uac00\uac01", rs.getString("c"));
        assertEquals(9000000000L, rs.getLong("l"));
        assertEquals(Long.valueOf(9000000000L), rs.getObject("l"));
        assertEquals(3.25, rs.getDouble("d"), 0);
        assertEquals(1.5f, rs.getFloat("f"), 0);
        assertEquals(new BigDecimal("12.345"), rs.getBigDecimal("n"));
        assertTrue(rs.getBoolean("b"));
        assertArrayEquals(new byte[] { 0, 1, (byte) 255 }, rs.getBytes("bin"));
        assertArrayEquals(new byte[] { 0, 1, (byte) 255 }, (byte[]) rs.getObject("bin"));
        assertEquals(Date.valueOf("2024-02-29"), rs.getDate("dt"));
        assertEquals(Time.valueOf("13:45:30"), rs.getTime("tm"));
        assertEquals(ts, rs.getTimestamp("ts"));
        assertEquals(ts, rs.getObject("ts"));
        assertEquals("from a reader", rs.getString("txt"));
        assertEquals("ascii", rs.getString("ascii"));
        assertArrayEquals(new byte[] { 9, 8 }, rs.getBytes("raw"));
        assertTrue(rs.next());
        for (int i = 3; i <= 14; i++) {
            assertNull(rs.getObject(i));
            assertTrue(rs.wasNull());
        }
        assertFalse(rs.next());
    }

    @Test
    public void badIndexesAndServerErrorsAreRefused() throws SQLException {
        java.sql.PreparedStatement ps = con.prepareStatement("INSERT INTO kinds (id, c) VALUES (?, ?)");
        assertEquals(-10303, assertThrows(SQLException.class, () -> ps.setInt(3, 1)).getErrorCode());
        ps.setInt(1, 1);
        ps.setString(2, "a");
        ps.executeUpdate();
        SQLException e = assertThrows(SQLException.class, ps::executeUpdate);
        assertTrue(e.getMessage(), e.getMessage().contains("duplicate key"));

        java.sql.ResultSet rs = con.prepareStatement("SELECT c FROM kinds").executeQuery();
        assertTrue(rs.next());
        assertEquals(-10304, assertThrows(SQLException.class, () -> rs.getString("nosuch")).getErrorCode());
        assertEquals(-10405, assertThrows(SQLException.class, () -> rs.getInt("c")).getErrorCode());
        rs.close();
        assertEquals(-10111, assertThrows(SQLException.class, rs::next).getErrorCode());
    }

    @Test
    public void metadataDescribesTheColumns() throws SQLException {
        java.sql.ResultSetMetaData md = con.prepareStatement("SELECT id, c, n, ts FROM kinds").executeQuery().getMetaData();
        assertEquals(4, md.getColumnCount());
        assertEquals("id", md.getColumnName(1));
        assertEquals(Types.INTEGER, md.getColumnType(1));
        assertEquals(java.sql.ResultSetMetaData.columnNoNulls, md.isNullable(2));
        assertEquals(Types.VARCHAR, md.getColumnType(2));
        assertEquals("varchar", md.getColumnTypeName(2));
        assertEquals(40, md.getPrecision(2));
        assertEquals(Types.DECIMAL, md.getColumnType(3));
        assertEquals(10, md.getPrecision(3));
        assertEquals(3, md.getScale(3));
        assertEquals(java.sql.ResultSetMetaData.columnNullable, md.isNullable(3));
        assertEquals(Types.TIMESTAMP, md.getColumnType(4));
        java.sql.ResultSetMetaData unnamed = con.createStatement().executeQuery("SELECT 'a'::text, interval '1 day'").getMetaData();
        assertEquals("text", unnamed.getColumnTypeName(1));
        assertEquals("", unnamed.getColumnTypeName(2));
    }
}
