/*
 * Implements a JDBC prepared statement over native driver handles. The constructor prepares the
 * SQL through Driver.JDBCPrepare and sizes four parallel arrays from the driver's parameter count.
 * Each setter checks a 1-based index and records, in slot index-1, the value, a
 * ResultSet.JDBC_TYPE_* tag, a stream length and a java.sql.Types code. execute() turns that state
 * into plain values, reading any stream parameters into strings or byte arrays, then calls
 * Driver.JDBCExecute and builds a ResultSet when the statement returns columns. Values stay bound
 * across executions until clearParameters resets them.
 */
package nucleus;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.SQLException;

public class PreparedStatement extends Statement implements java.sql.PreparedStatement {
    /**
     * Bound value per parameter: a String, byte[], boxed number, Long time value, InputStream or
     * Reader, or null for SQL NULL or an unset slot.
     */
    private Object Data[] = new Object[0];
    /**
     * ResultSet.JDBC_TYPE_* tag telling execute how to read the matching Data slot;
     * JDBC_TYPE_UNKNOWN marks a slot not set since construction or clearParameters.
     */
    private int Type[] = new int[0];
    /**
     * Number of bytes or chars to read from a stream parameter; zero for every non-stream value.
     */
    private int Length[] = new int[0];
    /**
     * java.sql.Types code passed to the driver as the target SQL type of each parameter.
     */
    private int SQLType[] = new int[0];
    /**
     * Parameter count reported by the driver for the prepared statement; each array above is
     * resized to exactly this length.
     */
    private int Params = 0;

    public PreparedStatement(Connection Conn, int Conn_hdbc, String sqlstring) throws SQLException {
        super(Conn, Conn_hdbc);
        String[] Error = new String[1];
        int stmt;
        int i;

        // Parsing still holds the true set by the Statement constructor here, because no setter
        // can run before this call. A return of -10001 carries its message in Error[0]; any other
        // negative goes to Driver.CheckResult with -1 as the statement handle, since no statement
        // exists yet.
        stmt = Driver.JDBCPrepare(hdbc, sqlstring, Parsing, Error);
        if (stmt == -10001) {
            throw new SQLException(Error[0]);
        }
        else {
            if (stmt < 0) {
                try { Driver.CheckResult(hdbc, -1, stmt); }
                catch(SQLException e) { throw e; }
            }
            hstmt = stmt;
        }
        // A negative count from the driver is clamped to zero, which leaves empty arrays so every
        // setter fails its Params check.
        Params = Driver.JDBCGetIPDCount(hdbc, hstmt);
        if (Params < 0) Params = 0;
        Data = new Object[Params];
        Type = new int[Params];
        Length = new int[Params];
        SQLType = new int[Params];
        // Same reset as clearParameters: every slot starts unset, with SQL type NULL.
        for (i = 0; i < Params; i++) {
            Data[i] = null;
            Type[i] = ResultSet.JDBC_TYPE_UNKNOWN;
            Length[i] = 0;
            SQLType[i] = java.sql.Types.NULL;
        }
    }

    /**
     * Maps a caller-supplied java.sql.Types code onto the narrower set sent to the driver,
     * collapsing synonyms: LONGVARCHAR to VARCHAR, NUMERIC to DECIMAL, FLOAT to DOUBLE, and
     * VARBINARY and LONGVARBINARY to BINARY. The listed object, large-object and structured types
     * throw -10400; any other code throws -10402. For example setNull(1, Types.NUMERIC) stores
     * DECIMAL.
     */
    private static int GetSQLType(int JDBCType) throws SQLException {
        switch (JDBCType) {
            case java.sql.Types.VARCHAR:
                return java.sql.Types.VARCHAR;
            case java.sql.Types.CHAR:
                return java.sql.Types.CHAR;
            case java.sql.Types.LONGVARCHAR:
                return java.sql.Types.VARCHAR;
            case java.sql.Types.DECIMAL:
            case java.sql.Types.NUMERIC:
                return java.sql.Types.DECIMAL;
            case java.sql.Types.BIT:
                return java.sql.Types.BIT;
            case java.sql.Types.TINYINT:
                return java.sql.Types.TINYINT;
            case java.sql.Types.SMALLINT:
                return java.sql.Types.SMALLINT;
            case java.sql.Types.INTEGER:
                return java.sql.Types.INTEGER;
            case java.sql.Types.BIGINT:
                return java.sql.Types.BIGINT;
            case java.sql.Types.REAL:
                return java.sql.Types.REAL;
            case java.sql.Types.FLOAT:
            case java.sql.Types.DOUBLE:
                return java.sql.Types.DOUBLE;
            case java.sql.Types.VARBINARY:
                return java.sql.Types.BINARY;
            case java.sql.Types.BINARY:
                return java.sql.Types.BINARY;
            case java.sql.Types.LONGVARBINARY:
                return java.sql.Types.BINARY;
            case java.sql.Types.DATE:
                return java.sql.Types.DATE;
            case java.sql.Types.TIME:
                return java.sql.Types.TIME;
            case java.sql.Types.TIMESTAMP:
                return java.sql.Types.TIMESTAMP;
            case java.sql.Types.NULL:
            case java.sql.Types.OTHER:
            case java.sql.Types.JAVA_OBJECT:
            case java.sql.Types.BLOB:
            case java.sql.Types.CLOB:
            case java.sql.Types.ARRAY:
            case java.sql.Types.DISTINCT:
            case java.sql.Types.STRUCT:
            case java.sql.Types.REF:
                throw Driver.Exception(-10400);
            default:
                throw Driver.Exception(-10402);
        }
    }

    /**
     * Throws -10006 without touching the bound parameters.
     */
    public void addBatch() throws SQLException {
        throw Driver.Exception(-10006);
    }

    /**
     * Resets every slot to the unset state the constructor uses; the driver statement and Params
     * are unchanged, so the statement can be rebound and run again.
     */
    public void clearParameters() throws SQLException {
        int i;

        for (i = 0; i < Params; i++) {
            Data[i] = null;
            Type[i] = ResultSet.JDBC_TYPE_UNKNOWN;
            Length[i] = 0;
            SQLType[i] = java.sql.Types.NULL;
        }
    }

    /**
     * Builds separate iType and iData arrays so the stored Data keeps its original form, then
     * executes through the driver. Returns true and sets result when the executed statement
     * reports result columns, otherwise false with RowCount taken from the driver.
     */
    public boolean execute() throws SQLException {
        int[] NewMaxLength = new int[1];
        int[] NewMaxRows = new int[1];
        int[] NewRowCount = new int[1];

        int[] iType = new int[Params];
        Object[] iData = new Object[Params];
        int i;

        // A negative hstmt means the statement was closed or never prepared.
        if (hstmt < 0) throw Driver.Exception(-10110);

        // The previous result is closed before rerunning because the field is replaced below.
        if (result != null) result.close();
        result = null;

        for (i = 0; i < Params; i++) {
            switch (Type[i]) {
                case ResultSet.JDBC_TYPE_NULL:
                case ResultSet.JDBC_TYPE_CHAR:
                case ResultSet.JDBC_TYPE_BINARY:
                case ResultSet.JDBC_TYPE_REAL:
                case ResultSet.JDBC_TYPE_DOUBLE:
                case ResultSet.JDBC_TYPE_DATE:
                case ResultSet.JDBC_TYPE_TIME:
                case ResultSet.JDBC_TYPE_TIMESTAMP:
                    // These tags already hold values the driver takes as they are, so they pass
                    // straight through.
                    iData[i] = Data[i];
                    iType[i] = Type[i];
                    break;
                case ResultSet.JDBC_TYPE_VARCHAR:
                    // Reads at most Length[i] bytes, looping because read may return fewer than
                    // asked; end of stream stops early. With Length 10 and a stream holding 4
                    // bytes, off ends at 4 and only those bytes become the string. Reading
                    // advances the caller's stream, so a later execute continues from where this
                    // one stopped.
                    byte[] buff = new byte[Length[i]];
                    int off = 0;
                    int got;
                    while (off < Length[i]) {
                        try { got = ((InputStream)Data[i]).read(buff, off, Length[i] - off); }
                        catch (IOException e) { throw new SQLException(e.toString()); }
                        if (got == -1) break;
                        off += got;
                    }

                    // Bytes are decoded with the platform default charset and sent as plain CHAR
                    // data.
                    iData[i] = new String(buff, 0, off);
                    iType[i] = ResultSet.JDBC_TYPE_CHAR;
                    break;
                case ResultSet.JDBC_TYPE_VARBINARY:
                    buff = new byte[Length[i]];
                    off = 0;
                    while (off < Length[i]) {
                        try { got = ((InputStream)Data[i]).read(buff, off, Length[i] - off); }
                        catch (IOException e) { throw new SQLException(e.toString()); }
                        if (got == -1) break;
                        off += got;
                    }

                    // Trims the buffer to the bytes actually read, so a short stream yields a
                    // shorter array rather than trailing zeros.
                    iData[i] = java.util.Arrays.copyOf(buff, off);
                    iType[i] = ResultSet.JDBC_TYPE_BINARY;
                    break;
                case ResultSet.JDBC_TYPE_LONGVARCHAR:
                    // Same bounded loop over a Reader, counting chars instead of bytes.
                    char[] chars = new char[Length[i]];
                    off = 0;
                    while (off < Length[i]) {
                        try { got = ((Reader)Data[i]).read(chars, off, Length[i] - off); }
                        catch (IOException e) { throw new SQLException(e.toString()); }
                        if (got == -1) break;
                        off += got;
                    }

                    iData[i] = new String(chars, 0, off);
                    iType[i] = ResultSet.JDBC_TYPE_CHAR;
                    break;
                default:
                    // Reached by slots still at JDBC_TYPE_UNKNOWN, which are sent as null with SQL
                    // type NULL instead of raising an error.
                    iData[i] = null;
                    iType[i] = ResultSet.JDBC_TYPE_UNKNOWN;
                    SQLType[i] = java.sql.Types.NULL;
                    break;
            }
        }

        // MaxLength and MaxRows go in as limits; the driver returns the values it applied, plus
        // the row count, through the one-element out arrays, which then replace the fields.
        int rc = Driver.JDBCExecute(hdbc, hstmt, iType, SQLType, iData, MaxLength, MaxRows, NewMaxLength, NewMaxRows, NewRowCount);
        try { Driver.CheckResult(hdbc, hstmt, rc); }
        catch(SQLException e) { throw e; }
        MaxLength = NewMaxLength[0];
        MaxRows = NewMaxRows[0];
        RowCount = NewRowCount[0];
        // With no result columns RowCount keeps the driver's count and false is returned;
        // otherwise RowCount becomes -1 because a result set is produced instead.
        if (Driver.JDBCGetIRDCount(hdbc, hstmt) <= 0) return false;
        else RowCount = -1;
        try { result = new ResultSet(connection, this, hdbc, hstmt, 0); }
        catch(SQLException e) { throw e; }
        return true;
    }

    /**
     * Runs execute and then requires a result set; a statement without result columns throws
     * -10003 after it has already run.
     */
    public java.sql.ResultSet executeQuery() throws SQLException {
        try { execute(); }
        catch(SQLException e) { throw e; }
        if (result == null) throw Driver.Exception(-10003);
        else return result;
    }

    /**
     * Returns RowCount, which is -1 whenever the statement produced a result set.
     */
    public int executeUpdate() throws SQLException {
        try { execute(); }
        catch(SQLException e) { throw e; }
        return RowCount;
    }

    /**
     * Answers from the current result set's metadata, so it works only after an execution that
     * produced columns; before that it throws -10003.
     */
    public java.sql.ResultSetMetaData getMetaData() throws SQLException {
        if (result == null) throw Driver.Exception(-10003);
        try { return result.getMetaData(); }
        catch (SQLException e) { throw e; }
    }

    /**
     * Throws -10400 and leaves the slots unchanged.
     */
    public void setArray(int i, java.sql.Array x) throws SQLException {
        throw Driver.Exception(-10400);
    }

    /**
     * Setters below share the same checks: -10301 when the statement has no parameters, -10303
     * when parameterIndex is outside 1..Params. The stream is stored unread with its length and
     * consumed in execute; null becomes SQL NULL with length zero.
     */
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (x == null) {
            Data[parameterIndex - 1] = null;
            Length[parameterIndex - 1] = 0;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            Data[parameterIndex - 1] = x;
            Length[parameterIndex - 1] = length;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_VARCHAR;
        }
        // Set on both branches, so a null stream is still typed VARCHAR.
        SQLType[parameterIndex - 1] = java.sql.Types.VARCHAR;
    }

    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (x == null) {
            Data[parameterIndex - 1] = null;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            // Sent as its decimal string form, for example new BigDecimal("12.50") becomes
            // "12.50", with DECIMAL as the target type.
            Data[parameterIndex - 1] = x.toString();
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_CHAR;
        }
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.DECIMAL;
    }

    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (x == null) {
            Data[parameterIndex - 1] = null;
            Length[parameterIndex - 1] = 0;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            Data[parameterIndex - 1] = x;
            Length[parameterIndex - 1] = length;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_VARBINARY;
        }
        // Binary streams are read into a byte array at execute time and target BINARY.
        SQLType[parameterIndex - 1] = java.sql.Types.BINARY;
    }

    public void setBlob(int i, java.sql.Blob x) throws SQLException {
        throw Driver.Exception(-10400);
    }

    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        // Booleans travel as the character strings 1 and 0 with target type BIT.
        if (x) Data[parameterIndex - 1] = new String("1");
        else Data[parameterIndex - 1] = new String("0");
        Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_CHAR;
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.BIT;
    }

    public void setByte(int parameterIndex, byte x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        // Integer-family values travel as decimal strings tagged CHAR; only SQLType tells the
        // driver the column type. A byte of -5 becomes "-5" with TINYINT.
        Data[parameterIndex - 1] = Byte.toString(x);
        Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_CHAR;
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.TINYINT;
    }

    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (x == null) {
            Data[parameterIndex - 1] = null;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            // The array reference itself is stored, so changes the caller makes before execute are
            // what gets sent.
            Data[parameterIndex - 1] = x;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_BINARY;
        }
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.BINARY;
    }

    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (reader == null) {
            Data[parameterIndex - 1] = null;
            Length[parameterIndex - 1] = 0;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            // Length counts chars, not bytes, because execute reads it from the Reader.
            Data[parameterIndex - 1] = reader;
            Length[parameterIndex - 1] = length;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_LONGVARCHAR;
        }
        SQLType[parameterIndex - 1] = java.sql.Types.VARCHAR;
    }

    public void setClob(int i, java.sql.Clob x) throws SQLException {
        throw Driver.Exception(-10400);
    }

    public void setDate(int parameterIndex, java.sql.Date x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (x == null) {
            Data[parameterIndex - 1] = null;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            // Stored as microseconds since the epoch, the same unit setTimestamp uses: 86400000 ms
            // becomes 86400000000.
            Data[parameterIndex - 1] = new Long(x.getTime() * 1000);
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_DATE;
        }
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.DATE;
    }

    /**
     * Calendar-based variants throw -10006; only the plain setDate, setTime and setTimestamp
     * convert values.
     */
    public void setDate(int parameterIndex, java.sql.Date x, java.util.Calendar cal) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setDouble(int parameterIndex, double x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        // Floating values keep their binary form, boxed, and pass through execute unchanged;
        // double is tagged DOUBLE and float REAL.
        Data[parameterIndex - 1] = new Double(x);
        Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_DOUBLE;
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.DOUBLE;
    }

    public void setFloat(int parameterIndex, float x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        Data[parameterIndex - 1] = new Float(x);
        Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_REAL;
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.REAL;
    }

    public void setInt(int parameterIndex, int x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        Data[parameterIndex - 1] = Integer.toString(x);
        Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_CHAR;
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.INTEGER;
    }

    public void setLong(int parameterIndex, long x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        Data[parameterIndex - 1] = Long.toString(x);
        Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_CHAR;
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.BIGINT;
    }

    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        Data[parameterIndex - 1] = null;
        Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.NULL;
        // Data is cleared and SQLType set to NULL first, so if GetSQLType throws for an
        // unsupported sqlType the slot is left as NULL with type NULL rather than holding its old
        // value.
        try { SQLType[parameterIndex - 1] = GetSQLType(sqlType); }
        catch (SQLException e) { throw e; }
    }

    /**
     * typeName is ignored; only sqlType reaches the mapping.
     */
    public void setNull(int paramIndex, int sqlType, String typeName) throws SQLException {
        try { setNull(paramIndex, sqlType); }
        catch (SQLException e) { throw e; }
    }


    /**
     * Every setObject form throws -10400, so values must be bound through the typed setters.
     */
    public void setObject(int paramIndex, Object x) throws SQLException {
        throw Driver.Exception(-10400);
    }

    public void setObject(int paramIndex, Object x, int targetJdbcType) throws SQLException {
        throw Driver.Exception(-10400);
    }

    public void setObject(int paramIndex, Object x, int targetJdbcType, int scale) throws SQLException {
        throw Driver.Exception(-10400);
    }

    public void setRef(int i, java.sql.Ref x) throws SQLException {
        throw Driver.Exception(-10400);
    }

    public void setShort(int parameterIndex, short x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        Data[parameterIndex - 1] = Short.toString(x);
        Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_CHAR;
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.SMALLINT;
    }

    public void setString(int parameterIndex, String x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (x == null) {
            Data[parameterIndex - 1] = null;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            Data[parameterIndex - 1] = x;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_CHAR;
        }
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.CHAR;
    }

    public void setTime(int parameterIndex, java.sql.Time x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (x == null) {
            Data[parameterIndex - 1] = null;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            Data[parameterIndex - 1] = new Long(x.getTime() * 1000);
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_TIME;
        }
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.TIME;
    }

    public void setTime(int parameterIndex, java.sql.Time x, java.util.Calendar cal) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setTimestamp(int parameterIndex, java.sql.Timestamp x) throws SQLException {
        if (Params <= 0) throw Driver.Exception(-10301);
        if ((parameterIndex < 1) || (parameterIndex > Params)) throw Driver.Exception(-10303);
        if (x == null) {
            Data[parameterIndex - 1] = null;
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_NULL;
        }
        else {
            // microseconds since the epoch
            long ts = (x.getTime() * 1000) + ((x.getNanos() % 1000000) / 1000);
            // getTime already includes whole milliseconds, so only the sub-millisecond part of the
            // nanos is added: getTime 1500 with nanos 500123000 gives 500123000 % 1000000 =
            // 123000, divided by 1000 = 123, so ts = 1500000 + 123 = 1500123. Digits below a
            // microsecond are dropped.
            Data[parameterIndex - 1] = new Long(ts);
            Type[parameterIndex - 1] = ResultSet.JDBC_TYPE_TIMESTAMP;
        }
        Length[parameterIndex - 1] = 0;
        SQLType[parameterIndex - 1] = java.sql.Types.TIMESTAMP;
    }

    public void setTimestamp(int parameterIndex, java.sql.Timestamp x, java.util.Calendar cal) throws SQLException {
        throw Driver.Exception(-10006);
    }

    /**
     * Wraps the byte stream as UTF-16BE text and delegates to setCharacterStream, halving length
     * because each UTF-16 unit takes two bytes: 10 bytes become 5 chars, and an odd byte count
     * rounds down. A null stream stays null and is bound as SQL NULL.
     */
    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
        InputStreamReader reader;
        if (x == null) reader = null;
        else reader = new InputStreamReader(x, java.nio.charset.StandardCharsets.UTF_16BE);
        try { setCharacterStream(parameterIndex, reader, length / 2); }
        catch (SQLException e) { throw e; }
    }

    public void setURL(int parameterIndex, java.net.URL x) throws SQLException {
        throw Driver.Exception(-10006);
    }

    /**
     * Every method from here to the end of the class throws -10006 and leaves the bound parameters
     * unchanged.
     */
    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public java.sql.ParameterMetaData getParameterMetaData() throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setRowId(int parameterIndex, java.sql.RowId x) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setNString(int parameterIndex, String value) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setNClob(int parameterIndex, java.sql.NClob value) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setSQLXML(int parameterIndex, java.sql.SQLXML xmlObject) throws SQLException {
        throw Driver.Exception(-10006);
    }
}
