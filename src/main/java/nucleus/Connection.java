/*
 * Wraps a native driver connection handle behind the java.sql.Connection interface. Connect,
 * disconnect, commit, rollback, option changes and SQL translation go to static calls on Driver,
 * and each integer result is passed through Driver.CheckResult. The handle field is the shared
 * state: -1 means closed, and most operations check it first and throw the driver exception for
 * code -10109 when it is negative. GetInfo caches the autocommit, isolation and read-only flags in
 * fields after connecting and after each setter, so the getters answer without a driver call.
 * Statements can only be forward-only and read-only, and many JDBC features always throw the
 * exception for code -10006.
 */
package nucleus;

import java.sql.CallableStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Map;

/**
 * Connection of the Nucleus JDBC bridge driver.
 */

public class Connection implements java.sql.Connection    {

    /**
     * Native connection handle returned by Driver.JDBCConnect. It is -1 before a successful
     * connect and after close, and isClosed tests only whether it is negative.
     */
    private int hdbc = -1;
    private String szCatalog;
    private String szURL = null;
    private String szUser;
    /**
     * Cached copies of the driver's connection options; in this class only GetInfo assigns them.
     */
    private boolean Autocommit;
    private int Isolation;
    private boolean ReadOnly;
    private DatabaseMetaData Metadata;

    /**
     * Native isolation codes, one bit each; GetInfo and setTransactionIsolation translate between
     * these and the java.sql.Connection constants.
     */
    private static final int SQL_TXN_READ_UNCOMMITTED = 0x00000001;
    private static final int SQL_TXN_READ_COMMITTED = 0x00000002;
    private static final int SQL_TXN_REPEATABLE_READ = 0x00000004;
    private static final int SQL_TXN_SERIALIZABLE = 0x00000008;

    /**
     * Null arguments are left out of both the connection string and the rebuilt URL.
     */
    public Connection(String dsn, String connection, String database, String uid, String pwd, String connectionType, String host, String port, String autocommit, String autoUow, String bulkFetch) throws SQLException	{
	
		// One-element array used as an out-parameter for JDBCConnect.
		String[] outConnStr = new String[1];
        String connString = new String();
        int result;

        // Each non-null argument appends KEY=value; in this fixed order. For example, dsn "d", uid
        // "u", port "5" and every other argument null give "DSN=d;UID=u;PORT=5;".
        if(dsn != null) { connString = connString.concat("DSN=").concat(dsn).concat(";"); }   
        if(connection != null) { connString = connString.concat("CONNECTION=").concat(connection).concat(";"); }   
        if(database != null) { connString = connString.concat("DATABASE=").concat(database).concat(";"); }
        if(uid != null) { connString = connString.concat("UID=").concat(uid).concat(";"); }
        if(pwd != null) { connString = connString.concat("PWD=").concat(pwd).concat(";"); }
        if(connectionType != null) { connString = connString.concat("CONNECTIONTYPE=").concat(connectionType).concat(";"); }
        if(host != null) { connString = connString.concat("HOST=").concat(host).concat(";"); }   
        if(port != null) { connString = connString.concat("PORT=").concat(port).concat(";"); }   
        if(autocommit != null) { connString = connString.concat("AUTOCOMMIT=").concat(autocommit).concat(";"); }
        if(autoUow != null) { connString = connString.concat("AUTOUOW=").concat(autoUow).concat(";"); }
        if(bulkFetch != null) { connString = connString.concat("BULKFETCH=").concat(bulkFetch).concat(";"); }
		
        // On success the integer returned here is the new handle; the same value is checked and
        // then stored as hdbc.
        result = Driver.JDBCConnect(connString, outConnStr); 

        // CheckResult runs while hdbc is still -1. If it throws, the exception leaves the
        // constructor and no handle is stored.
        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        }    
        
		// The handle must be assigned before the metadata object and GetInfo use it.
		hdbc = result;
		szUser = uid;
        
		// One metadata object is built per connection; close() closes and drops it.
		Metadata = new DatabaseMetaData(this, hdbc, true); 

        // Fills the cached autocommit, isolation and read-only fields from the new handle.
        GetInfo();
        
        szURL = new String("jdbc:nucleus://");
        if(uid != null) 
        { 
            szURL = szURL.concat(uid); 
            if(pwd != null) 
            { 
                szURL = szURL.concat(":"); 
                szURL = szURL.concat(pwd); 
            }
            szURL = szURL.concat("@"); 
        }
        if(dsn != null) { szURL = szURL.concat(dsn); }
		// '?' is added only if at least one query part exists, and '&' only when both do.
		if(connection != null || database != null)	{
			szURL = szURL.concat("?");
			if(connection != null)	{
				szURL = szURL.concat("CONNECTION=");
				szURL = szURL.concat(connection);
				if(database != null) { szURL = szURL.concat("&"); }
			}
			if(database != null)	{
				szURL = szURL.concat("DATABASE=");
				szURL = szURL.concat(database);
			}
		}
    }

    /**
     * Returns a copy of the catalog name, or an empty string when it is null; getCatalog adds the
     * closed check in front of this.
     */
    public String GetCatalogName()
    {
        if(szCatalog == null) { return(new String("")); }
        return(new String(szCatalog));
    }    

    /**
     * Reads the options through length-one out-arrays. If JDBCGetConnectionOptions returns a
     * negative value, the fields fall back to autocommit false, isolation 0 and read-only false,
     * and no exception is thrown.
     */
    private void GetInfo() 
    {
        boolean autocommit[] = new boolean[1];
        int isolation[] = new int[1];
        boolean readOnly[] = new boolean[1];
        
        if(Driver.JDBCGetConnectionOptions(hdbc, autocommit, isolation, readOnly) < 0)
        {
            Autocommit = false;
            Isolation = 0;
            ReadOnly = false;
            return;
        }

        Autocommit = autocommit[0];
        ReadOnly = readOnly[0];
        // Each known native code maps to one java.sql level; any other value, including 0, falls
        // through default to TRANSACTION_SERIALIZABLE. For example, native 4 gives
        // TRANSACTION_REPEATABLE_READ.
        switch(isolation[0])
        {
            case SQL_TXN_READ_UNCOMMITTED:
                Isolation = java.sql.Connection.TRANSACTION_READ_UNCOMMITTED;
                break;
            case SQL_TXN_READ_COMMITTED:
                Isolation = java.sql.Connection.TRANSACTION_READ_COMMITTED;
                break;
            case SQL_TXN_REPEATABLE_READ:
                Isolation = java.sql.Connection.TRANSACTION_REPEATABLE_READ;
                break;
            default:
            case SQL_TXN_SERIALIZABLE:
                Isolation = java.sql.Connection.TRANSACTION_SERIALIZABLE;
                break;
        }
    }

    /**
     * Returns a copy of the URL the constructor built, or an empty string if it is null.
     */
    public String GetURL() 
    {
        if(szURL == null) { return(new String("")); }      
        return(new String(szURL));
    }    

    public String GetUserName() 
    {
        if(szUser == null) { return(new String("")); }
        return(new String(szUser));
    }

    /**
     * No warnings are stored, so there is nothing to clear; getWarnings returns null for the same
     * reason.
     */
    public void clearWarnings() throws SQLException    {
    }

    /**
     * Disconnects only while a handle is held, so a second call changes nothing. If CheckResult
     * throws, hdbc and Metadata are left as they were and isClosed still reports false. Otherwise
     * the metadata is closed and released, then hdbc becomes -1.
     */
    public void close() throws SQLException    {
        int result; 

        if(hdbc >= 0)
		{
        	result = Driver.JDBCDisconnect(hdbc); 

        	try{ Driver.CheckResult(hdbc, -1, result); }
        	catch(SQLException e) 
        	{ 
            	    throw e; 
        	}

			Metadata.Close();
			Metadata = null;
		}  
		hdbc = -1;            
    }

    /**
     * Commit and rollback share JDBCCommit, passing true to commit and false to roll back.
     */
    public void commit() throws SQLException    {

        int result; 
 
        if(hdbc < 0) { throw Driver.Exception(-10109); } 
       
        result = Driver.JDBCCommit(hdbc, true); 

        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        }          
    }

    /**
     * Delegates to the two-argument overload with the only combination that overload accepts.
     */
    public java.sql.Statement createStatement() throws SQLException    {

        try{ return(createStatement(java.sql.ResultSet.TYPE_FORWARD_ONLY, java.sql.ResultSet.CONCUR_READ_ONLY)); }    
        catch(SQLException e) { throw e; } 
    }

    public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException    {

        if(hdbc < 0) { throw Driver.Exception(-10109); } 

        // Any type other than TYPE_FORWARD_ONLY, or any concurrency other than CONCUR_READ_ONLY,
        // throws the exception for code -10007.
        if(resultSetType != java.sql.ResultSet.TYPE_FORWARD_ONLY || resultSetConcurrency != java.sql.ResultSet.CONCUR_READ_ONLY)
        { throw Driver.Exception(-10007); }
        
        // The statement receives this connection and the current handle.
        return(new Statement(this, hdbc)); 
    }

    /**
     * Returns the value cached by the last GetInfo and makes no fresh driver query; isReadOnly and
     * getTransactionIsolation work the same way.
     */
    public boolean getAutoCommit() throws SQLException    {

        if(hdbc < 0) { throw Driver.Exception(-10109); } 
        return(Autocommit);
    }

    public String getCatalog() throws SQLException    {

        if(hdbc < 0) { throw Driver.Exception(-10109); }
		return(GetCatalogName());
    }

    /**
     * Returns the same metadata object that the constructor created, on every call.
     */
    public java.sql.DatabaseMetaData getMetaData() throws SQLException    {
        
        if(hdbc < 0) { throw Driver.Exception(-10109); } 
        return(Metadata);
    }

    /**
     * Holds the cached java.sql level, which is 0 if the last option read failed.
     */
    public int getTransactionIsolation() throws SQLException    {

        if(hdbc < 0) { throw Driver.Exception(-10109); } 
        return(Isolation);
    }

    /**
     * Throws the exception for code -10006 even on an open connection.
     */
    public Map getTypeMap() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public SQLWarning getWarnings() throws SQLException    {

        return(null); 
    }

    /**
     * Unlike most methods here, this one does not throw when closed; it only tests the handle.
     */
    public boolean isClosed() throws SQLException    {

        if(hdbc < 0) { return(true); }
        return(false);
    }

    public boolean isReadOnly() throws SQLException    {

        if(hdbc < 0) { throw Driver.Exception(-10109); } 
        return(ReadOnly);
    }

    /**
     * The closed check runs before the null check, so a null sql on a closed connection reports
     * code -10109, not -10300.
     */
    public String nativeSQL(String sql) throws SQLException    {

        String[] outSql = new String[1]; 

        if(hdbc < 0) { throw Driver.Exception(-10109); } 

        outSql[0] = null;
        if(sql == null) { throw Driver.Exception(-10300); }

        int result = Driver.JDBCNativeSql(hdbc, sql, outSql);

        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        } 

        // Returns whatever string JDBCNativeSql placed in the out-array.
        return(outSql[0]); 
    }

    public CallableStatement prepareCall(String sql) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    /**
     * Same delegation pattern as createStatement.
     */
    public java.sql.PreparedStatement prepareStatement(String sql) throws SQLException    {

        try{ return(prepareStatement(sql, java.sql.ResultSet.TYPE_FORWARD_ONLY, java.sql.ResultSet.CONCUR_READ_ONLY)); }    
        catch(SQLException e) { throw e; } 
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException    {

        if(hdbc < 0) { throw Driver.Exception(-10109); } 

        if(resultSetType != java.sql.ResultSet.TYPE_FORWARD_ONLY || resultSetConcurrency != java.sql.ResultSet.CONCUR_READ_ONLY)
        { throw Driver.Exception(-10007); }

        // The statement is built from this connection, the handle and the SQL, and any
        // SQLException from its constructor propagates unchanged.
        try{ return(new PreparedStatement(this, hdbc, sql)); } 
        catch(SQLException e) 
        { 
            throw e; 
        } 
    }

    public void rollback() throws SQLException    {

        int result; 

        if(hdbc < 0) { throw Driver.Exception(-10109); } 

        // false selects rollback in the shared commit call.
        result = Driver.JDBCCommit(hdbc, false); 

        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        }         
    }


    /**
     * After the driver accepts the change, GetInfo re-reads all three options, so getAutoCommit
     * reports what the driver holds. If CheckResult throws, the cached values stay as they were.
     */
    public void setAutoCommit(boolean autoCommit) throws SQLException    {

        int result; 

        if(hdbc < 0) { throw Driver.Exception(-10109); } 
        result = Driver.JDBCSetConnectionAutocommit(hdbc, autoCommit); 

        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        } 

		GetInfo();

    }

    /**
     * Accepts and discards the name, so getCatalog is not affected.
     */
    public void setCatalog(String catalog) throws SQLException    {

		// Simply ignore
    }

    /**
     * Same steps as setAutoCommit: set the option through the driver, check the result, then
     * refresh the cache.
     */
    public void setReadOnly(boolean readOnly) throws SQLException    {

        int result; 

        if(hdbc < 0) { throw Driver.Exception(-10109); } 
        result = Driver.JDBCSetConnectionReadOnly(hdbc, readOnly); 

        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        } 

		GetInfo();
    }

    public void setTransactionIsolation(int level) throws SQLException    {

        int result, isolation; 

        if(hdbc < 0) { throw Driver.Exception(-10109); } 

        // Maps the java.sql level to the native bit. Unknown levels, including TRANSACTION_NONE,
        // fall through default to SQL_TXN_SERIALIZABLE; for example, TRANSACTION_READ_COMMITTED
        // becomes 0x2.
        switch(level)	{
            case java.sql.Connection.TRANSACTION_READ_COMMITTED:
                isolation = SQL_TXN_READ_COMMITTED;
                break;
            case java.sql.Connection.TRANSACTION_READ_UNCOMMITTED:
                isolation = SQL_TXN_READ_UNCOMMITTED;
                break;
            case java.sql.Connection.TRANSACTION_REPEATABLE_READ:
                isolation = SQL_TXN_REPEATABLE_READ;
                break;
            default:
            case java.sql.Connection.TRANSACTION_SERIALIZABLE:
                isolation = SQL_TXN_SERIALIZABLE;
                break;                  
        }
        result = Driver.JDBCSetConnectionIsolation(hdbc, isolation); 

        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        } 		
		// Refreshes the cache, so getTransactionIsolation returns the level the driver reports
		// after the change.
		GetInfo();

    }

    /**
     * From here to the end of the class, every method throws the exception for code -10006,
     * whether the connection is open or not.
     */
    public void setTypeMap(Map map) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public boolean isValid(int timeout) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public void abort(java.util.concurrent.Executor executor) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public void rollback(java.sql.Savepoint savepoint) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public void setHoldability(int holdability) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public int getHoldability() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.Savepoint setSavepoint(String name) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.Savepoint setSavepoint() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public void releaseSavepoint(java.sql.Savepoint savepoint) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.Clob createClob() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.Blob createBlob() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.NClob createNClob() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.SQLXML createSQLXML() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    /**
     * The interface lets setClientInfo throw only SQLClientInfoException, so the driver exception
     * is wrapped as its cause, with a null property map.
     */
    public void setClientInfo(java.util.Properties properties) throws SQLClientInfoException    {

        throw new SQLClientInfoException(null, Driver.Exception(-10006));
    }

    public void setClientInfo(String name, String value) throws SQLClientInfoException    {

        throw new SQLClientInfoException(null, Driver.Exception(-10006));
    }

    public java.util.Properties getClientInfo() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public String getClientInfo(String name) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.Array createArrayOf(String typeName, Object[] elements) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.Struct createStruct(String typeName, Object[] attributes) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public void setSchema(String schema) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public String getSchema() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public void setNetworkTimeout(java.util.concurrent.Executor executor, int milliseconds) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public int getNetworkTimeout() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    /**
     * unwrap and isWrapperFor throw as well, so callers cannot query this class through them.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException    {

        throw Driver.Exception(-10006);
    }
}
