/*
 * Plain JDBC statement backed by a native connection handle hdbc and at most one driver statement
 * handle hstmt at a time. execute(String) closes any previous statement and result, runs the SQL
 * through Driver.JDBCExecDirect, stores the new handle, and creates a ResultSet only when the
 * driver reports result columns; executeQuery and executeUpdate are built on it. Limits from
 * setMaxRows and setMaxFieldSize go in on each execution and are replaced by what the driver
 * returns. PreparedStatement reuses these fields and the same handle lifecycle.
 */
package nucleus;

import java.sql.SQLException;
import java.sql.SQLWarning;

public class Statement implements java.sql.Statement {
    protected Connection connection;
    protected int hdbc;
    /**
     * Driver statement handle, -1 while no statement is open; several getters throw -10103 in that
     * state.
     */
    protected int hstmt;
    protected ResultSet result;
    protected int MaxRows;
    /**
     * Escape-processing flag handed to the driver when SQL is executed or prepared.
     */
    protected boolean Parsing;
    protected int MaxLength;
    /**
     * Update count of the last execution, or -1 when it produced a result set or nothing has run
     * yet.
     */
    protected int RowCount;

    public Statement(Connection Conn, int Conn_hdbc) {
        connection = Conn;
        hdbc = Conn_hdbc;
        hstmt = -1;
        result = null;
        MaxRows = 0;
        MaxLength = 0;
        Parsing = true;
        RowCount = -1;
    }

    public void addBatch(String sql) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void cancel() throws SQLException {
        int rc;

        // Throws -10103 when there is no open statement to cancel.
        if (hstmt < 0) throw Driver.Exception(-10103);
        rc = Driver.JDBCCancel(hdbc, hstmt);
        try { Driver.CheckResult(hdbc, hstmt, rc); }
        catch(SQLException e) { throw e; }
    }

    public void clearBatch() throws SQLException {
       throw Driver.Exception(-10006);
    }

    public void clearWarnings() throws SQLException {
    }

    /**
     * Closes the result set before dropping the driver statement and sets hstmt to -1 last;
     * calling it again on a closed statement skips the drop.
     */
    public void close() throws SQLException {
        if (result != null) result.close();
        result = null;
        if (hstmt >= 0) {
            int rc = Driver.JDBCDropStmt(hdbc, hstmt);
            try { Driver.CheckResult(hdbc, hstmt, rc); }
            catch(SQLException e) { throw e; }
        }
        hstmt = -1;
    }

    public boolean execute(String sql) throws SQLException {
        int sthdl;
        int[] NewMaxRows = new int[1];
        int[] NewMaxLength = new int[1];
        int[] NewRowCount = new int[1];
        String[] ErrorMessage = new String[1];

        // Each execution starts by releasing the previous statement and result, so a result set
        // from an earlier call is closed here.
        try { close(); }
        catch(SQLException e) { throw e; }
        // Same error convention as prepare: -10001 brings a message in ErrorMessage, any other
        // negative goes to CheckResult.
        sthdl = Driver.JDBCExecDirect(hdbc, sql, Parsing, MaxLength, MaxRows, NewMaxLength, NewMaxRows, NewRowCount, ErrorMessage);
        if (sthdl == -10001) {
            throw new SQLException(ErrorMessage[0]);
        }
        else {
            if (sthdl < 0) {
                try { Driver.CheckResult(hdbc, -1, sthdl); }
                catch(SQLException e) { throw e; }
            }
            hstmt = sthdl;
        }
        MaxLength = NewMaxLength[0];
        MaxRows = NewMaxRows[0];
        // A positive parameter count makes this throw -10301 after execution, with hstmt already
        // holding the new handle.
        if (Driver.JDBCGetIPDCount(hdbc, hstmt) <= 0) {
            RowCount = NewRowCount[0];
            if (Driver.JDBCGetIRDCount(hdbc, hstmt) <= 0) return false;
            else RowCount = -1;
            try { result = new ResultSet(connection, this, hdbc, hstmt, 0); }
            catch(SQLException e) { throw e; }
            return true;
        }
        else throw Driver.Exception(-10301);
    }

    public int[] executeBatch() throws SQLException {
        throw Driver.Exception(-10006);
    }

    public java.sql.ResultSet executeQuery(String sql) throws SQLException {
        try { execute(sql); }
        catch(SQLException e) { throw e; }
        if (result == null) throw Driver.Exception(-10003);
        else return result;
    }

    public int executeUpdate(String sql) throws SQLException {
        try { execute(sql); }
        catch(SQLException e) { throw e; }
        return RowCount;
    }

    public java.sql.Connection getConnection() {
        return connection;
    }

    /**
     * Fetching is fixed to forward only, one row at a time; setFetchDirection and setFetchSize
     * accept only those values and throw -10007 otherwise.
     */
    public int getFetchDirection() {
        return ResultSet.FETCH_FORWARD;
    }

    public int getFetchSize() {
        return 1;
    }

    public int getMaxFieldSize() throws SQLException {
        if (hstmt < 0) throw Driver.Exception(-10103);
        return MaxLength;
    }

    public int getMaxRows() throws SQLException {
        if (hstmt < 0) throw Driver.Exception(-10103);
        return MaxRows;
    }

    public boolean getMoreResults() throws SQLException {
        return false;
    }

    public int getQueryTimeout() throws SQLException {
        return 0;
    }

    public java.sql.ResultSet getResultSet() throws SQLException {
        return result;
    }

    public int getResultSetConcurrency() throws SQLException {
        return ResultSet.CONCUR_READ_ONLY;
    }

    public int getResultSetType() throws SQLException {
        return ResultSet.TYPE_FORWARD_ONLY;
    }

    public int getUpdateCount() throws SQLException {
        if (hstmt < 0) throw Driver.Exception(-10103);
        return RowCount;
    }

    public java.sql.SQLWarning getWarnings() throws SQLException {
        return null;
    }

    public void setCursorName(String name) throws SQLException {
    }

    /**
     * Affects only later executions; a PreparedStatement is prepared with the flag it held at
     * construction.
     */
    public void setEscapeProcessing(boolean enable) throws SQLException {
        Parsing = enable;
    }

    public void setFetchDirection(int direction) throws SQLException {
        if (hstmt < 0) throw Driver.Exception(-10103);
        if (direction != ResultSet.FETCH_FORWARD) throw Driver.Exception(-10007);
    }

    public void setFetchSize(int rows) throws SQLException {
        if (hstmt < 0) throw Driver.Exception(-10103);
        if (rows != 1) throw Driver.Exception(-10007);
    }

    /**
     * Stored without checks and sent as the requested limit on the next execution, after which the
     * driver's returned value replaces it.
     */
    public void setMaxFieldSize(int max) throws SQLException {
        MaxLength = max;
    }

    public void setMaxRows(int max) throws SQLException {
        MaxRows = max;
    }

    public void setQueryTimeout(int seconds) throws SQLException {
    }

    public boolean execute(String sql, int[] columnIndexes) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public boolean execute(String sql, String[] columnNames) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public int executeUpdate(String sql, String[] columnNames) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public boolean getMoreResults(int current) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public java.sql.ResultSet getGeneratedKeys() throws SQLException {
        throw Driver.Exception(-10006);
    }

    public int getResultSetHoldability() throws SQLException {
        throw Driver.Exception(-10006);
    }

    public boolean isClosed() throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void setPoolable(boolean poolable) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public boolean isPoolable() throws SQLException {
        throw Driver.Exception(-10006);
    }

    public void closeOnCompletion() throws SQLException {
        throw Driver.Exception(-10006);
    }

    public boolean isCloseOnCompletion() throws SQLException {
        throw Driver.Exception(-10006);
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw Driver.Exception(-10006);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        throw Driver.Exception(-10006);
    }
}
