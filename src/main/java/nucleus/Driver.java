package nucleus;

import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Driver of the Nucleus JDBC bridge driver: registers itself with the
 * DriverManager, loads the native half of the bridge (JNI over ODBC) and
 * declares its functions.
 */

public class Driver implements java.sql.Driver    {

    public static final int MAJOR_VERSION = 1;
    public static final int MINOR_VERSION = 0;
    public static final String NAME = "Nucleus JDBC Driver";

    /**
     * Checked by acceptsURL, and its length is what connect strips off the front of the URL.
     */
    private static final String URL_PREFIX = "jdbc:nucleus://";

    static    {
        // The library loads before registration, so if it cannot be found the load error escapes
        // the static initializer and no driver is registered.
        System.loadLibrary("nucleus");
        try{ DriverManager.registerDriver(new Driver()); }
        catch(SQLException e) 
        { 
            // A registration failure aborts class initialization, so the class cannot be used half
            // set up.
            throw new ExceptionInInitializerError(e); 
        }
    }

    public boolean acceptsURL(String url) throws SQLException    {

        // A null URL is rejected rather than throwing, and the prefix match is case-sensitive.
        return(url != null && url.startsWith(URL_PREFIX));
    }

    // jdbc:nucleus://[uid[:pwd]@]dsn[?KEY=value[&KEY=value]...]
    public java.sql.Connection connect(String url, Properties info) throws SQLException    {

        String uid = null, pwd = null, dsn;
        Properties keys = new Properties();
        int at, colon, question;

        // Returning null for a foreign URL lets DriverManager go on to try other drivers.
        if(!acceptsURL(url)) { return(null); }

        dsn = url.substring(URL_PREFIX.length());
        // The query part is cut off first, so an '@' or ':' inside an option value cannot affect
        // how the credentials and DSN are split.
        question = dsn.indexOf('?');
        if(question >= 0)
        {
            String[] pairs = dsn.substring(question + 1).split("&");
            for(int i = 0; i < pairs.length; i++)
            {
                int equals = pairs[i].indexOf('=');
                // A pair with no '=' or with an empty key is dropped. The value is everything
                // after the first '=', so "a=b=c" stores A as "b=c". If a key repeats, the later
                // value wins.
                if(equals > 0) { keys.setProperty(pairs[i].substring(0, equals).toUpperCase(), pairs[i].substring(equals + 1)); }
            }
            dsn = dsn.substring(0, question);
        }
        // The last '@' is used so a password may contain '@'. For example, "u:p@ss@mydsn" gives
        // uid "u:p@ss" and dsn "mydsn", and the colon split below then gives uid "u" and pwd
        // "p@ss".
        at = dsn.lastIndexOf('@');
        if(at >= 0)
        {
            uid = dsn.substring(0, at);
            dsn = dsn.substring(at + 1);
            // The first ':' is used, so any later colons stay in the password.
            colon = uid.indexOf(':');
            if(colon >= 0)
            {
                pwd = uid.substring(colon + 1);
                uid = uid.substring(0, colon);
            }
        }
        // Credentials from the URL take precedence. An empty user from "@dsn" is non-null, so the
        // properties are not consulted in that case.
        if(uid == null && info != null) { uid = info.getProperty("user"); }
        if(pwd == null && info != null) { pwd = info.getProperty("password"); }

        // Options missing from the URL reach the Connection as null.
        return(new Connection(dsn, keys.getProperty("CONNECTION"), keys.getProperty("DATABASE"), uid, pwd,
                keys.getProperty("CONNECTIONTYPE"), keys.getProperty("HOST"), keys.getProperty("PORT"),
                keys.getProperty("AUTOCOMMIT"), keys.getProperty("AUTOUOW"), keys.getProperty("BULKFETCH")));
    }

    public int getMajorVersion()    {
        return(MAJOR_VERSION);
    }

    public int getMinorVersion()    {
        return(MINOR_VERSION);
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException    {
        throw new SQLFeatureNotSupportedException(Exception(-10006).getMessage());
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException    {
        return(new DriverPropertyInfo[0]);
    }

    public boolean jdbcCompliant()    {
        return(false);
    }

    /**
     * Maps the driver's negative codes to fixed messages, and any code not listed becomes "Error
     * <code>". The exception has a null SQLState and carries the code as its vendor code.
     */
    public static SQLException Exception(int code)    {

        String message;

        switch(code)
        {
            case -10001: message = "The database reported an error"; break;
            case -10003: message = "No data: no more rows or no result set"; break;
            case -10005: message = "Metadata unavailable"; break;
            case -10006: message = "Not supported"; break;
            case -10007: message = "Option value not supported"; break;
            case -10103: message = "Statement not executed"; break;
            case -10109: message = "Connection closed"; break;
            case -10110: message = "Statement not prepared"; break;
            case -10111: message = "Result set closed"; break;
            case -10300: message = "SQL text is null"; break;
            case -10301: message = "Parameter markers don't fit the call"; break;
            case -10303: message = "Parameter index out of range"; break;
            case -10304: message = "Column index or name invalid"; break;
            case -10400: message = "Data type not supported"; break;
            case -10402: message = "Unknown data type"; break;
            case -10403: message = "Conversion not possible"; break;
            case -10404: message = "Not a floating point number"; break;
            case -10405: message = "Not an integer"; break;
            case -10406: message = "Not a decimal"; break;
            case -10407: message = "Not a byte"; break;
            default: message = "Error " + code; break;
        }
        return(new SQLException(message, null, code));
    }

    // Throws for a failed native call: with the database's own diagnostic
    // where the native side recorded one, else with Exception(rc).
    public static void CheckResult(int hdbc, int hstmt, int rc) throws SQLException    {

        String[] sqlState = new String[1];
        String message;

        // Non-negative codes count as success and return without throwing.
        if(rc >= 0) { return; }
        if(rc == -10001)
        {
            // The native side fills sqlState[0] through the one-element array. If it returns no
            // message, control falls through to the generic -10001 text.
            message = JDBCGetError(hdbc, hstmt, sqlState);
            if(message != null) { throw new SQLException(message, sqlState[0], rc); }
        }
        throw Exception(rc);
    }

    public static native String JDBCGetError(int hdbc, int hstmt, String[] sqlState);

    /**
     * Each native call returns the code that CheckResult inspects, and delivers its other outputs
     * in the array arguments.
     */
    public static native int JDBCConnect(String connString, String[] outConnStr);
    public static native int JDBCDisconnect(int hdbc);
    public static native int JDBCCommit(int hdbc, boolean commit);
    public static native int JDBCGetConnectionOptions(int hdbc, boolean[] autocommit, int[] isolation, boolean[] readOnly);
    public static native int JDBCSetConnectionAutocommit(int hdbc, boolean autocommit);
    public static native int JDBCSetConnectionReadOnly(int hdbc, boolean readOnly);
    public static native int JDBCSetConnectionIsolation(int hdbc, int isolation);
    public static native int JDBCNativeSql(int hdbc, String sql, String[] outSql);
    public static native int JDBCGetInfo(int hdbc, int infoType, int[] value, String[] text);
    public static native int JDBCGetCatalog(int hdbc, int catalog, String[] names, int[] options);

    public static native int JDBCExecDirect(int hdbc, String sql, boolean parsing, int maxLength, int maxRows,
            int[] newMaxLength, int[] newMaxRows, int[] newRowCount, String[] message);
    public static native int JDBCPrepare(int hdbc, String sql, boolean parsing, String[] message);
    public static native int JDBCExecute(int hdbc, int hstmt, int[] type, int[] sqlType, Object[] data, int maxLength, int maxRows,
            int[] newMaxLength, int[] newMaxRows, int[] newRowCount);
    public static native int JDBCGetIPDCount(int hdbc, int hstmt);
    public static native int JDBCGetIRDCount(int hdbc, int hstmt);
    public static native int JDBCGetColumnDescription(int hdbc, int hstmt, int column, int[] type, int[] display, int[] length,
            int[] precision, int[] scale, int[] nullable, int[] updatable, String[] name, String[] typeName);
    public static native int JDBCFetchScroll(int hdbc, int hstmt, int orientation, int[] type, Object[] data);
    public static native int JDBCCancel(int hdbc, int hstmt);
    public static native int JDBCDropStmt(int hdbc, int hstmt);
}
