/*
 * Answers JDBC metadata questions for one connection by asking the data source through Driver and
 * turning its ODBC-style answers into JDBC values. Scalar answers go through GetInfoString or
 * GetInfoInt. Each checks the open flag, sends the connection handle and an info-type code to
 * Driver.JDBCGetInfo, and passes the status to Driver.CheckResult. GetInfoFlag, GetInfoBits,
 * GetInfoNames and GetDatabaseVersion then reshape those raw strings and integers into booleans,
 * comma lists or version numbers. Catalog queries go through GetCatalog, which gets a statement
 * handle from Driver.JDBCGetCatalog and wraps it in a ResultSet tagged with the catalog kind.
 * Answers the driver fixes itself are returned as constants with no server round trip, and after
 * Close every server-backed method throws while those constants still return.
 */
package nucleus;

import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.Types;

/**
 * DatabaseMetaData of the Nucleus JDBC bridge driver: what only the server
 * knows comes from ODBC's SQLGetInfo, the catalog result sets from ODBC's
 * catalog functions, and what the driver decides from its own classes.
 */

public class DatabaseMetaData implements java.sql.DatabaseMetaData    {

    /**
     * Owning connection: it is handed to every ResultSet that GetCatalog builds, returned by
     * getConnection, and asked directly for the URL and user name, so those last answers do not
     * depend on the Open flag.
     */
    private Connection connection;
    /**
     * Connection handle passed as the first argument of every Driver call here. Close sets it to
     * -1, but every method that uses it checks Open first, so that value is not sent on to Driver.
     */
    private int hdbc;
    /**
     * Gate tested before every GetInfo and catalog call. When it is false, whether given so by the
     * constructor or cleared by Close, those calls throw Driver.Exception(-10109) before reaching
     * Driver.
     */
    private boolean Open;

    // SQLGetInfo types and answers
    private static final int SQL_MAX_DRIVER_CONNECTIONS = 0;
    /**
     * Info-type codes sent to Driver.JDBCGetInfo; each public method picks one and reads the
     * answer either as a string or as an integer, depending on which helper it calls.
     */
    private static final int SQL_MAX_CONCURRENT_ACTIVITIES = 1;
    private static final int SQL_SEARCH_PATTERN_ESCAPE = 14;
    private static final int SQL_ODBC_SQL_CONFORMANCE = 15;
    private static final int SQL_DBMS_NAME = 17;
    private static final int SQL_DBMS_VER = 18;
    private static final int SQL_ACCESSIBLE_TABLES = 19;
    private static final int SQL_ACCESSIBLE_PROCEDURES = 20;
    private static final int SQL_CONCAT_NULL_BEHAVIOR = 22;
    private static final int SQL_CURSOR_COMMIT_BEHAVIOR = 23;
    private static final int SQL_CURSOR_ROLLBACK_BEHAVIOR = 24;
    private static final int SQL_DATA_SOURCE_READ_ONLY = 25;
    private static final int SQL_DEFAULT_TXN_ISOLATION = 26;
    private static final int SQL_EXPRESSIONS_IN_ORDERBY = 27;
    private static final int SQL_IDENTIFIER_CASE = 28;
    private static final int SQL_IDENTIFIER_QUOTE_CHAR = 29;
    private static final int SQL_MAX_COLUMN_NAME_LEN = 30;
    private static final int SQL_MAX_CURSOR_NAME_LEN = 31;
    private static final int SQL_MAX_SCHEMA_NAME_LEN = 32;
    private static final int SQL_MAX_PROCEDURE_NAME_LEN = 33;
    private static final int SQL_MAX_CATALOG_NAME_LEN = 34;
    private static final int SQL_MAX_TABLE_NAME_LEN = 35;
    private static final int SQL_MULTIPLE_ACTIVE_TXN = 37;
    private static final int SQL_SCHEMA_TERM = 39;
    private static final int SQL_PROCEDURE_TERM = 40;
    private static final int SQL_CATALOG_NAME_SEPARATOR = 41;
    private static final int SQL_CATALOG_TERM = 42;
    private static final int SQL_TXN_CAPABLE = 46;
    private static final int SQL_CONVERT_FUNCTIONS = 48;
    private static final int SQL_NUMERIC_FUNCTIONS = 49;
    private static final int SQL_STRING_FUNCTIONS = 50;
    private static final int SQL_SYSTEM_FUNCTIONS = 51;
    private static final int SQL_TIMEDATE_FUNCTIONS = 52;
    /**
     * Base code for the conversion queries. supportsConvert adds the index of the source type in
     * CONVERT_TYPES to it, so the SQL_CONVERT_* info types that follow this one must run
     * consecutively in that array's order.
     */
    private static final int SQL_CONVERT_BIGINT = 53;
    private static final int SQL_TXN_ISOLATION_OPTION = 72;
    private static final int SQL_INTEGRITY = 73;
    private static final int SQL_CORRELATION_NAME = 74;
    private static final int SQL_NON_NULLABLE_COLUMNS = 75;
    private static final int SQL_POSITIONED_STATEMENTS = 80;
    private static final int SQL_FILE_USAGE = 84;
    private static final int SQL_NULL_COLLATION = 85;
    private static final int SQL_ALTER_TABLE = 86;
    private static final int SQL_COLUMN_ALIAS = 87;
    private static final int SQL_GROUP_BY = 88;
    private static final int SQL_KEYWORDS = 89;
    private static final int SQL_ORDER_BY_COLUMNS_IN_SELECT = 90;
    private static final int SQL_SCHEMA_USAGE = 91;
    private static final int SQL_CATALOG_USAGE = 92;
    private static final int SQL_QUOTED_IDENTIFIER_CASE = 93;
    private static final int SQL_SPECIAL_CHARACTERS = 94;
    private static final int SQL_SUBQUERIES = 95;
    private static final int SQL_UNION = 96;
    private static final int SQL_MAX_COLUMNS_IN_GROUP_BY = 97;
    private static final int SQL_MAX_COLUMNS_IN_INDEX = 98;
    private static final int SQL_MAX_COLUMNS_IN_ORDER_BY = 99;
    private static final int SQL_MAX_COLUMNS_IN_SELECT = 100;
    private static final int SQL_MAX_COLUMNS_IN_TABLE = 101;
    private static final int SQL_MAX_INDEX_SIZE = 102;
    private static final int SQL_MAX_ROW_SIZE_INCLUDES_LONG = 103;
    private static final int SQL_MAX_ROW_SIZE = 104;
    private static final int SQL_MAX_STATEMENT_LEN = 105;
    private static final int SQL_MAX_TABLES_IN_SELECT = 106;
    private static final int SQL_MAX_USER_NAME_LEN = 107;
    private static final int SQL_MAX_CHAR_LITERAL_LEN = 108;
    private static final int SQL_MAX_BINARY_LITERAL_LEN = 112;
    private static final int SQL_LIKE_ESCAPE_CLAUSE = 113;
    private static final int SQL_CATALOG_LOCATION = 114;
    private static final int SQL_OJ_CAPABILITIES = 115;
    private static final int SQL_SQL_CONFORMANCE = 118;

    /**
     * Answer codes compared with the integers returned for the info types above. The SQL_AT_,
     * SQL_FN_, SQL_SC_, SQL_OJ_, SQL_U_, SQL_PS_ and SQL_SQ_ ones are bit masks tested through
     * GetInfoBits, and the rest are whole values compared with == or >=.
     */
    private static final int SQL_NC_HIGH = 0;
    private static final int SQL_NC_LOW = 1;
    private static final int SQL_NC_START = 2;
    private static final int SQL_NC_END = 4;
    private static final int SQL_FILE_TABLE = 1;
    private static final int SQL_FILE_CATALOG = 2;
    private static final int SQL_IC_UPPER = 1;
    private static final int SQL_IC_LOWER = 2;
    private static final int SQL_IC_SENSITIVE = 3;
    private static final int SQL_IC_MIXED = 4;
    private static final int SQL_AT_ADD_COLUMN = 0x01;
    private static final int SQL_AT_DROP_COLUMN = 0x02;
    /**
     * SQL_CB_NULL and SQL_CB_DELETE share the value 0 without clashing, because they answer
     * different info types: concatenation of nulls versus cursor behaviour on commit or rollback.
     */
    private static final int SQL_CB_NULL = 0;
    private static final int SQL_CB_DELETE = 0;
    private static final int SQL_CB_PRESERVE = 2;
    private static final int SQL_FN_CVT_CONVERT = 0x01;
    private static final int SQL_CN_NONE = 0;
    private static final int SQL_CN_DIFFERENT = 1;
    private static final int SQL_GB_NOT_SUPPORTED = 0;
    private static final int SQL_GB_GROUP_BY_CONTAINS_SELECT = 2;
    private static final int SQL_GB_NO_RELATION = 3;
    private static final int SQL_NNC_NON_NULL = 1;
    private static final int SQL_OSC_CORE = 1;
    private static final int SQL_OSC_EXTENDED = 2;
    private static final int SQL_SC_SQL92_INTERMEDIATE = 0x04;
    private static final int SQL_SC_SQL92_FULL = 0x08;
    private static final int SQL_OJ_LEFT = 0x01;
    private static final int SQL_OJ_FULL = 0x04;
    private static final int SQL_CL_START = 1;
    private static final int SQL_U_DML_STATEMENTS = 0x01;
    private static final int SQL_U_PROCEDURE_INVOCATION = 0x02;
    private static final int SQL_U_TABLE_DEFINITION = 0x04;
    private static final int SQL_U_INDEX_DEFINITION = 0x08;
    private static final int SQL_U_PRIVILEGE_DEFINITION = 0x10;
    private static final int SQL_PS_SELECT_FOR_UPDATE = 0x04;
    private static final int SQL_SQ_COMPARISON = 0x01;
    private static final int SQL_SQ_EXISTS = 0x02;
    private static final int SQL_SQ_IN = 0x04;
    private static final int SQL_SQ_QUANTIFIED = 0x08;
    private static final int SQL_SQ_CORRELATED_SUBQUERIES = 0x10;
    private static final int SQL_U_UNION = 0x01;
    private static final int SQL_U_UNION_ALL = 0x02;
    private static final int SQL_TC_NONE = 0;
    private static final int SQL_TC_DML = 1;
    private static final int SQL_TC_ALL = 2;
    private static final int SQL_TC_DDL_COMMIT = 3;
    private static final int SQL_TC_DDL_IGNORE = 4;

    // SQL_*_FUNCTIONS bits, lowest first
    private static final String[] NUMERIC_FUNCTIONS = { "ABS", "ACOS", "ASIN", "ATAN", "ATAN2", "CEILING", "COS", "COT",
        "EXP", "FLOOR", "LOG", "MOD", "SIGN", "SIN", "SQRT", "TAN", "PI", "RAND", "DEGREES", "LOG10", "POWER", "RADIANS",
        "ROUND", "TRUNCATE" };
    /**
     * In each function-name table, position i names the function reported by bit 1 << i.
     * Reordering or removing an entry shifts every later name onto the wrong bit. GetInfoNames
     * ignores any set bit past the last entry.
     */
    private static final String[] STRING_FUNCTIONS = { "CONCAT", "INSERT", "LEFT", "LTRIM", "LENGTH", "LOCATE", "LCASE",
        "REPEAT", "REPLACE", "RIGHT", "RTRIM", "SUBSTRING", "UCASE", "ASCII", "CHAR", "DIFFERENCE", "LOCATE_2", "SOUNDEX",
        "SPACE", "BIT_LENGTH", "CHAR_LENGTH", "CHARACTER_LENGTH", "OCTET_LENGTH", "POSITION" };
    /**
     * Only the three lowest bits of the system-function mask are named; higher bits never reach
     * the returned list.
     */
    private static final String[] SYSTEM_FUNCTIONS = { "USERNAME", "DBNAME", "IFNULL" };
    private static final String[] TIMEDATE_FUNCTIONS = { "NOW", "CURDATE", "DAYOFMONTH", "DAYOFWEEK", "DAYOFYEAR", "MONTH",
        "QUARTER", "WEEK", "YEAR", "CURTIME", "HOUR", "MINUTE", "SECOND", "TIMESTAMPADD", "TIMESTAMPDIFF", "DAYNAME",
        "MONTHNAME", "CURRENT_DATE", "CURRENT_TIME", "CURRENT_TIMESTAMP", "EXTRACT" };

    // java.sql.Types in the order of SQL_CONVERT_BIGINT .. SQL_CONVERT_LONGVARBINARY, and their SQL_CVT_* bits
    private static final int[] CONVERT_TYPES = { Types.BIGINT, Types.BINARY, Types.BIT, Types.CHAR, Types.DATE,
        Types.DECIMAL, Types.DOUBLE, Types.FLOAT, Types.INTEGER, Types.LONGVARCHAR, Types.NUMERIC, Types.REAL,
        Types.SMALLINT, Types.TIME, Types.TIMESTAMP, Types.TINYINT, Types.VARBINARY, Types.VARCHAR, Types.LONGVARBINARY };
    /**
     * Parallel to CONVERT_TYPES: CONVERT_BITS[i] is the mask that marks the type at
     * CONVERT_TYPES[i] as a conversion target. Both arrays must keep the same length and order, or
     * supportsConvert tests the wrong bit.
     */
    private static final int[] CONVERT_BITS = { 0x4000, 0x400, 0x1000, 0x1, 0x8000, 0x4, 0x80, 0x20, 0x8, 0x200, 0x2,
        0x40, 0x10, 0x10000, 0x20000, 0x2000, 0x800, 0x100, 0x40000 };

    /**
     * Only stores the connection, handle and open state; nothing is sent to the server until a
     * metadata method is called. If open is false from the start, only the constant answers work.
     */
    public DatabaseMetaData(Connection Conn, int Conn_hdbc, boolean open)    {
        connection = Conn;
        hdbc = Conn_hdbc;
        Open = open;
    }

    /**
     * Marks this object unusable without releasing anything through Driver. Later server-backed
     * calls throw from the Open check, while constant answers and getURL or getUserName keep
     * working through the connection.
     */
    public void Close()    {
        Open = false;
        hdbc = -1;
    }

    /**
     * Fetches a string answer. Driver.JDBCGetInfo is given a one-element array to fill, because
     * Java has no out-parameters, and null in the integer slot. Driver.CheckResult turns a failing
     * status into an SQLException before text[0] is read.
     */
    private String GetInfoString(int infoType) throws SQLException    {

        String[] text = new String[1];

        if(!Open) { throw Driver.Exception(-10109); }
        int result = Driver.JDBCGetInfo(hdbc, infoType, null, text);

        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        }
        return(text[0]);
    }

    /**
     * Integer counterpart of GetInfoString: the one-element int array receives the answer and the
     * string slot is null. An error status throws before value[0] is returned, so a 0 result is a
     * real answer and not a failure marker.
     */
    private int GetInfoInt(int infoType) throws SQLException    {

        int[] value = new int[1];

        if(!Open) { throw Driver.Exception(-10109); }
        int result = Driver.JDBCGetInfo(hdbc, infoType, value, null);

        try{ Driver.CheckResult(hdbc, -1, result); }
        catch(SQLException e) 
        { 
            throw e; 
        }
        return(value[0]);
    }

    /**
     * True only for the exact string "Y". Comparing from the literal side keeps a null answer from
     * throwing and makes it read as false, like "N" or any other text.
     */
    private boolean GetInfoFlag(int infoType) throws SQLException    {

        try{ return("Y".equals(GetInfoString(infoType))); }
        catch(SQLException e) { throw e; }
    }

    /**
     * True when any bit of the mask is set in the answer. For example, answer 0x0C with mask 0x04
     * gives true, and with mask 0x03 gives false. A two-bit mask therefore means "either", and a
     * mask of 0 always gives false.
     */
    private boolean GetInfoBits(int infoType, int bits) throws SQLException    {

        try{ return((GetInfoInt(infoType) & bits) != 0); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Builds a comma-separated list of the names whose bits are set, walking from bit 0 upward so
     * the list keeps table order. An answer of 0 gives the empty string, not null.
     */
    private String GetInfoNames(int infoType, String[] names) throws SQLException    {

        String list = new String("");
        int bits;

        try{ bits = GetInfoInt(infoType); }
        catch(SQLException e) { throw e; }
        for(int i = 0; i < names.length; i++)
        {
            // The first match starts the list and later ones append a comma and the name. With
            // NUMERIC_FUNCTIONS and bits 0b101, i = 0 adds "ABS" and i = 2 appends ",ASIN", giving
            // "ABS,ASIN".
            if((bits & (1 << i)) != 0) { list = list.length() == 0 ? names[i] : list.concat(",").concat(names[i]); }
        }
        return(list);
    }

    /**
     * Splits the server version string on each run of non-digits and parses the requested piece.
     * For example, "12.04.0011" becomes {"12", "04", "0011"}, so part 0 gives 12 and part 1 gives
     * 4; leading zeros do not matter to parseInt.
     */
    private int GetDatabaseVersion(int part) throws SQLException    {

        String[] parts;

        try{ parts = GetInfoString(SQL_DBMS_VER).split("[^0-9]+"); }
        catch(SQLException e) { throw e; }
        // Any parse problem yields 0 instead of an exception. A string that starts with a letter,
        // such as "v5.2", splits into {"", "5", "2"}, so part 0 is empty and gives 0. A version
        // with no minor piece gives 0 through the index check.
        try{ return(Integer.parseInt(parts[part])); }
        catch(RuntimeException e) { return(0); }
    }

    /**
     * Runs one catalog function. names carries the string arguments (catalog, schema, object and
     * so on) and options the integer ones. Either may be null for kinds that take none. The
     * returned statement handle belongs to the new ResultSet, which reads rows for the given
     * catalog kind.
     */
    private java.sql.ResultSet GetCatalog(int catalog, String[] names, int[] options) throws SQLException    {

        if(!Open) { throw Driver.Exception(-10109); }
        int hstmt = Driver.JDBCGetCatalog(hdbc, catalog, names, options);

        // The handle doubles as the status: Driver.CheckResult inspects it like any result code,
        // so a failing JDBCGetCatalog raises SQLException here before a ResultSet is built around
        // it.
        try{ Driver.CheckResult(hdbc, -1, hstmt); }
        catch(SQLException e) 
        { 
            throw e; 
        }
        try{ return(new ResultSet(connection, null, hdbc, hstmt, catalog)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Both "all accessible" answers are Y/N strings, read through GetInfoFlag.
     */
    public boolean allProceduresAreCallable() throws SQLException    {

        try{ return(GetInfoFlag(SQL_ACCESSIBLE_PROCEDURES)); }
        catch(SQLException e) { throw e; }
    }

    public boolean allTablesAreSelectable() throws SQLException    {

        try{ return(GetInfoFlag(SQL_ACCESSIBLE_TABLES)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Delegated to the connection, so it does not touch the handle and still answers after Close.
     */
    public String getURL() throws SQLException    {

        return(connection.GetURL());
    }

    public String getUserName() throws SQLException    {

        return(connection.GetUserName());
    }

    /**
     * Read-only state is a Y/N string from the server, not a property of the connection object.
     */
    public boolean isReadOnly() throws SQLException    {

        try{ return(GetInfoFlag(SQL_DATA_SOURCE_READ_ONLY)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The four nullsAreSorted methods each make their own round trip and compare the single
     * collation answer with one code, so at most one of them is true for a given answer.
     */
    public boolean nullsAreSortedHigh() throws SQLException    {

        try{ return(GetInfoInt(SQL_NULL_COLLATION) == SQL_NC_HIGH); }
        catch(SQLException e) { throw e; }
    }

    public boolean nullsAreSortedLow() throws SQLException    {

        try{ return(GetInfoInt(SQL_NULL_COLLATION) == SQL_NC_LOW); }
        catch(SQLException e) { throw e; }
    }

    public boolean nullsAreSortedAtStart() throws SQLException    {

        try{ return(GetInfoInt(SQL_NULL_COLLATION) == SQL_NC_START); }
        catch(SQLException e) { throw e; }
    }

    public boolean nullsAreSortedAtEnd() throws SQLException    {

        try{ return(GetInfoInt(SQL_NULL_COLLATION) == SQL_NC_END); }
        catch(SQLException e) { throw e; }
    }

    public String getDatabaseProductName() throws SQLException    {

        try{ return(GetInfoString(SQL_DBMS_NAME)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Returns the server's version text unchanged; getDatabaseMajorVersion and
     * getDatabaseMinorVersion parse the same string into numbers.
     */
    public String getDatabaseProductVersion() throws SQLException    {

        try{ return(GetInfoString(SQL_DBMS_VER)); }
        catch(SQLException e) { throw e; }
    }

    public String getDriverName() throws SQLException    {

        return(Driver.NAME);
    }

    /**
     * Joins the driver's own major and minor numbers with a dot; it needs no server call, unlike
     * getDatabaseProductVersion.
     */
    public String getDriverVersion() throws SQLException    {

        return(Driver.MAJOR_VERSION + "." + Driver.MINOR_VERSION);
    }

    public int getDriverMajorVersion()    {

        return(Driver.MAJOR_VERSION);
    }

    public int getDriverMinorVersion()    {

        return(Driver.MINOR_VERSION);
    }

    /**
     * True only for the per-catalog file code. usesLocalFilePerTable checks the per-table code,
     * and any other answer, including "no files", makes both false.
     */
    public boolean usesLocalFiles() throws SQLException    {

        try{ return(GetInfoInt(SQL_FILE_USAGE) == SQL_FILE_CATALOG); }
        catch(SQLException e) { throw e; }
    }

    public boolean usesLocalFilePerTable() throws SQLException    {

        try{ return(GetInfoInt(SQL_FILE_USAGE) == SQL_FILE_TABLE); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Mixed case counts as supported only when unquoted identifiers are case sensitive. The
     * SQL_IC_MIXED answer (case-insensitive but stored as written) is reported by
     * storesMixedCaseIdentifiers instead, so these four methods split one answer four ways.
     */
    public boolean supportsMixedCaseIdentifiers() throws SQLException    {

        try{ return(GetInfoInt(SQL_IDENTIFIER_CASE) == SQL_IC_SENSITIVE); }
        catch(SQLException e) { throw e; }
    }

    public boolean storesUpperCaseIdentifiers() throws SQLException    {

        try{ return(GetInfoInt(SQL_IDENTIFIER_CASE) == SQL_IC_UPPER); }
        catch(SQLException e) { throw e; }
    }

    public boolean storesLowerCaseIdentifiers() throws SQLException    {

        try{ return(GetInfoInt(SQL_IDENTIFIER_CASE) == SQL_IC_LOWER); }
        catch(SQLException e) { throw e; }
    }

    public boolean storesMixedCaseIdentifiers() throws SQLException    {

        try{ return(GetInfoInt(SQL_IDENTIFIER_CASE) == SQL_IC_MIXED); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Same four-way split as the unquoted identifier methods, but over the answer for quoted
     * identifiers, which can differ from it.
     */
    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException    {

        try{ return(GetInfoInt(SQL_QUOTED_IDENTIFIER_CASE) == SQL_IC_SENSITIVE); }
        catch(SQLException e) { throw e; }
    }

    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException    {

        try{ return(GetInfoInt(SQL_QUOTED_IDENTIFIER_CASE) == SQL_IC_UPPER); }
        catch(SQLException e) { throw e; }
    }

    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException    {

        try{ return(GetInfoInt(SQL_QUOTED_IDENTIFIER_CASE) == SQL_IC_LOWER); }
        catch(SQLException e) { throw e; }
    }

    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException    {

        try{ return(GetInfoInt(SQL_QUOTED_IDENTIFIER_CASE) == SQL_IC_MIXED); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Passed through unchanged. If quoting is unsupported, the server's answer (commonly a blank)
     * reaches the caller as-is.
     */
    public String getIdentifierQuoteString() throws SQLException    {

        try{ return(GetInfoString(SQL_IDENTIFIER_QUOTE_CHAR)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The server's keyword list is returned as the raw comma string, with no filtering against
     * standard SQL keywords.
     */
    public String getSQLKeywords() throws SQLException    {

        try{ return(GetInfoString(SQL_KEYWORDS)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The four function-list methods share GetInfoNames and differ only in info type and name
     * table; mask 0x3 here, for instance, gives "ABS,ACOS".
     */
    public String getNumericFunctions() throws SQLException    {

        try{ return(GetInfoNames(SQL_NUMERIC_FUNCTIONS, NUMERIC_FUNCTIONS)); }
        catch(SQLException e) { throw e; }
    }

    public String getStringFunctions() throws SQLException    {

        try{ return(GetInfoNames(SQL_STRING_FUNCTIONS, STRING_FUNCTIONS)); }
        catch(SQLException e) { throw e; }
    }

    public String getSystemFunctions() throws SQLException    {

        try{ return(GetInfoNames(SQL_SYSTEM_FUNCTIONS, SYSTEM_FUNCTIONS)); }
        catch(SQLException e) { throw e; }
    }

    public String getTimeDateFunctions() throws SQLException    {

        try{ return(GetInfoNames(SQL_TIMEDATE_FUNCTIONS, TIMEDATE_FUNCTIONS)); }
        catch(SQLException e) { throw e; }
    }

    public String getSearchStringEscape() throws SQLException    {

        try{ return(GetInfoString(SQL_SEARCH_PATTERN_ESCAPE)); }
        catch(SQLException e) { throw e; }
    }

    public String getExtraNameCharacters() throws SQLException    {

        try{ return(GetInfoString(SQL_SPECIAL_CHARACTERS)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * ALTER TABLE support is a bit mask, so adding and dropping columns are tested separately
     * against the same answer.
     */
    public boolean supportsAlterTableWithAddColumn() throws SQLException    {

        try{ return(GetInfoBits(SQL_ALTER_TABLE, SQL_AT_ADD_COLUMN)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsAlterTableWithDropColumn() throws SQLException    {

        try{ return(GetInfoBits(SQL_ALTER_TABLE, SQL_AT_DROP_COLUMN)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsColumnAliasing() throws SQLException    {

        try{ return(GetInfoFlag(SQL_COLUMN_ALIAS)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * True when concatenating with NULL yields NULL, which is answer code 0; any other code means
     * the non-null operand is kept.
     */
    public boolean nullPlusNonNullIsNull() throws SQLException    {

        try{ return(GetInfoInt(SQL_CONCAT_NULL_BEHAVIOR) == SQL_CB_NULL); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The no-argument form only asks whether the CONVERT function exists at all, via its bit in
     * the conversion-functions mask.
     */
    public boolean supportsConvert() throws SQLException    {

        try{ return(GetInfoBits(SQL_CONVERT_FUNCTIONS, SQL_FN_CVT_CONVERT)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Finds each JDBC type's index in CONVERT_TYPES by a linear scan; from selects the info type
     * to query and to selects the bit to test in its answer.
     */
    public boolean supportsConvert(int fromType, int toType) throws SQLException    {

        int from = -1, to = -1;

        for(int i = 0; i < CONVERT_TYPES.length; i++)
        {
            if(CONVERT_TYPES[i] == fromType) { from = i; }
            if(CONVERT_TYPES[i] == toType) { to = i; }
        }
        // Types outside the table, such as Types.CLOB, give false without a server round trip.
        if(from < 0 || to < 0) { return(false); }
        // Example: CHAR to INTEGER finds from = 3 and to = 8, so it queries info type 53 + 3 = 56
        // and tests CONVERT_BITS[8] = 0x8.
        try{ return(GetInfoBits(SQL_CONVERT_BIGINT + from, CONVERT_BITS[to])); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Any non-zero answer counts, so servers that require correlation names to differ from table
     * names also pass here.
     */
    public boolean supportsTableCorrelationNames() throws SQLException    {

        try{ return(GetInfoInt(SQL_CORRELATION_NAME) != SQL_CN_NONE); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsDifferentTableCorrelationNames() throws SQLException    {

        try{ return(GetInfoInt(SQL_CORRELATION_NAME) == SQL_CN_DIFFERENT); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsExpressionsInOrderBy() throws SQLException    {

        try{ return(GetInfoFlag(SQL_EXPRESSIONS_IN_ORDERBY)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Negates the flag: "Y" means ORDER BY columns must appear in the select list, so unrelated
     * ORDER BY columns are not allowed.
     */
    public boolean supportsOrderByUnrelated() throws SQLException    {

        try{ return(!GetInfoFlag(SQL_ORDER_BY_COLUMNS_IN_SELECT)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The three GROUP BY methods share one answer. Any code but "not supported" passes here, while
     * the two narrower methods each accept a single code.
     */
    public boolean supportsGroupBy() throws SQLException    {

        try{ return(GetInfoInt(SQL_GROUP_BY) != SQL_GB_NOT_SUPPORTED); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsGroupByUnrelated() throws SQLException    {

        try{ return(GetInfoInt(SQL_GROUP_BY) == SQL_GB_NO_RELATION); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsGroupByBeyondSelect() throws SQLException    {

        try{ return(GetInfoInt(SQL_GROUP_BY) == SQL_GB_GROUP_BY_CONTAINS_SELECT); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsLikeEscapeClause() throws SQLException    {

        try{ return(GetInfoFlag(SQL_LIKE_ESCAPE_CLAUSE)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The driver fixes this and the other constant answers itself; they need no open connection.
     */
    public boolean supportsMultipleResultSets() throws SQLException    {

        return(false);
    }

    public boolean supportsMultipleTransactions() throws SQLException    {

        try{ return(GetInfoFlag(SQL_MULTIPLE_ACTIVE_TXN)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Only the "non-null allowed" code counts; any other answer means NOT NULL columns are not
     * supported.
     */
    public boolean supportsNonNullableColumns() throws SQLException    {

        try{ return(GetInfoInt(SQL_NON_NULLABLE_COLUMNS) == SQL_NNC_NON_NULL); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Fixed true without a server call, as with ANSI-92 entry level below.
     */
    public boolean supportsMinimumSQLGrammar() throws SQLException    {

        return(true);
    }

    /**
     * Uses >= so that an extended-grammar answer also counts as core; supportsExtendedSQLGrammar
     * needs the higher code.
     */
    public boolean supportsCoreSQLGrammar() throws SQLException    {

        try{ return(GetInfoInt(SQL_ODBC_SQL_CONFORMANCE) >= SQL_OSC_CORE); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsExtendedSQLGrammar() throws SQLException    {

        try{ return(GetInfoInt(SQL_ODBC_SQL_CONFORMANCE) >= SQL_OSC_EXTENDED); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsANSI92EntryLevelSQL() throws SQLException    {

        return(true);
    }

    /**
     * Tests the intermediate and full bits together, so a server that reports only full SQL-92
     * still counts as intermediate.
     */
    public boolean supportsANSI92IntermediateSQL() throws SQLException    {

        try{ return(GetInfoBits(SQL_SQL_CONFORMANCE, SQL_SC_SQL92_INTERMEDIATE | SQL_SC_SQL92_FULL)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsANSI92FullSQL() throws SQLException    {

        try{ return(GetInfoBits(SQL_SQL_CONFORMANCE, SQL_SC_SQL92_FULL)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsIntegrityEnhancementFacility() throws SQLException    {

        try{ return(GetInfoFlag(SQL_INTEGRITY)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Any outer-join capability bit at all counts here; the full and limited variants below each
     * test one specific bit.
     */
    public boolean supportsOuterJoins() throws SQLException    {

        try{ return(GetInfoInt(SQL_OJ_CAPABILITIES) != 0); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsFullOuterJoins() throws SQLException    {

        try{ return(GetInfoBits(SQL_OJ_CAPABILITIES, SQL_OJ_FULL)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsLimitedOuterJoins() throws SQLException    {

        try{ return(GetInfoBits(SQL_OJ_CAPABILITIES, SQL_OJ_LEFT)); }
        catch(SQLException e) { throw e; }
    }

    public String getSchemaTerm() throws SQLException    {

        try{ return(GetInfoString(SQL_SCHEMA_TERM)); }
        catch(SQLException e) { throw e; }
    }

    public String getProcedureTerm() throws SQLException    {

        try{ return(GetInfoString(SQL_PROCEDURE_TERM)); }
        catch(SQLException e) { throw e; }
    }

    public String getCatalogTerm() throws SQLException    {

        try{ return(GetInfoString(SQL_CATALOG_TERM)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * True only for the "catalog at start" code; a server that reports no catalog support answers
     * false.
     */
    public boolean isCatalogAtStart() throws SQLException    {

        try{ return(GetInfoInt(SQL_CATALOG_LOCATION) == SQL_CL_START); }
        catch(SQLException e) { throw e; }
    }

    public String getCatalogSeparator() throws SQLException    {

        try{ return(GetInfoString(SQL_CATALOG_NAME_SEPARATOR)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The five schema methods test one bit each of the same usage mask, and the catalog methods
     * below reuse those masks against the catalog usage answer.
     */
    public boolean supportsSchemasInDataManipulation() throws SQLException    {

        try{ return(GetInfoBits(SQL_SCHEMA_USAGE, SQL_U_DML_STATEMENTS)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsSchemasInProcedureCalls() throws SQLException    {

        try{ return(GetInfoBits(SQL_SCHEMA_USAGE, SQL_U_PROCEDURE_INVOCATION)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsSchemasInTableDefinitions() throws SQLException    {

        try{ return(GetInfoBits(SQL_SCHEMA_USAGE, SQL_U_TABLE_DEFINITION)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsSchemasInIndexDefinitions() throws SQLException    {

        try{ return(GetInfoBits(SQL_SCHEMA_USAGE, SQL_U_INDEX_DEFINITION)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException    {

        try{ return(GetInfoBits(SQL_SCHEMA_USAGE, SQL_U_PRIVILEGE_DEFINITION)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Same bit masks as the schema methods, read from the catalog usage info type instead.
     */
    public boolean supportsCatalogsInDataManipulation() throws SQLException    {

        try{ return(GetInfoBits(SQL_CATALOG_USAGE, SQL_U_DML_STATEMENTS)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsCatalogsInProcedureCalls() throws SQLException    {

        try{ return(GetInfoBits(SQL_CATALOG_USAGE, SQL_U_PROCEDURE_INVOCATION)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsCatalogsInTableDefinitions() throws SQLException    {

        try{ return(GetInfoBits(SQL_CATALOG_USAGE, SQL_U_TABLE_DEFINITION)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsCatalogsInIndexDefinitions() throws SQLException    {

        try{ return(GetInfoBits(SQL_CATALOG_USAGE, SQL_U_INDEX_DEFINITION)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException    {

        try{ return(GetInfoBits(SQL_CATALOG_USAGE, SQL_U_PRIVILEGE_DEFINITION)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Positioned delete and update are fixed false here, while SELECT FOR UPDATE is still asked of
     * the server.
     */
    public boolean supportsPositionedDelete() throws SQLException    {

        return(false);
    }

    public boolean supportsPositionedUpdate() throws SQLException    {

        return(false);
    }

    public boolean supportsSelectForUpdate() throws SQLException    {

        try{ return(GetInfoBits(SQL_POSITIONED_STATEMENTS, SQL_PS_SELECT_FOR_UPDATE)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsStoredProcedures() throws SQLException    {

        return(false);
    }

    /**
     * The five subquery methods each test one bit of one answer, so each makes its own round trip.
     */
    public boolean supportsSubqueriesInComparisons() throws SQLException    {

        try{ return(GetInfoBits(SQL_SUBQUERIES, SQL_SQ_COMPARISON)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsSubqueriesInExists() throws SQLException    {

        try{ return(GetInfoBits(SQL_SUBQUERIES, SQL_SQ_EXISTS)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsSubqueriesInIns() throws SQLException    {

        try{ return(GetInfoBits(SQL_SUBQUERIES, SQL_SQ_IN)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsSubqueriesInQuantifieds() throws SQLException    {

        try{ return(GetInfoBits(SQL_SUBQUERIES, SQL_SQ_QUANTIFIED)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsCorrelatedSubqueries() throws SQLException    {

        try{ return(GetInfoBits(SQL_SUBQUERIES, SQL_SQ_CORRELATED_SUBQUERIES)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * UNION and UNION ALL are separate bits of one answer; either can be true without the other.
     */
    public boolean supportsUnion() throws SQLException    {

        try{ return(GetInfoBits(SQL_UNION, SQL_U_UNION)); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsUnionAll() throws SQLException    {

        try{ return(GetInfoBits(SQL_UNION, SQL_U_UNION_ALL)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Cursors survive a commit only when the server preserves them; the close and delete
     * behaviours both give false.
     */
    public boolean supportsOpenCursorsAcrossCommit() throws SQLException    {

        try{ return(GetInfoInt(SQL_CURSOR_COMMIT_BEHAVIOR) == SQL_CB_PRESERVE); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsOpenCursorsAcrossRollback() throws SQLException    {

        try{ return(GetInfoInt(SQL_CURSOR_ROLLBACK_BEHAVIOR) == SQL_CB_PRESERVE); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Statements survive unless the server deletes them, so both close and preserve behaviours
     * give true. That makes this broader than the cursor check above.
     */
    public boolean supportsOpenStatementsAcrossCommit() throws SQLException    {

        try{ return(GetInfoInt(SQL_CURSOR_COMMIT_BEHAVIOR) != SQL_CB_DELETE); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsOpenStatementsAcrossRollback() throws SQLException    {

        try{ return(GetInfoInt(SQL_CURSOR_ROLLBACK_BEHAVIOR) != SQL_CB_DELETE); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The max-length and max-count methods return the raw integer. In both ODBC and JDBC, 0 means
     * no limit or unknown, so it passes through unchanged.
     */
    public int getMaxBinaryLiteralLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_BINARY_LITERAL_LEN)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxCharLiteralLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_CHAR_LITERAL_LEN)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxColumnNameLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_COLUMN_NAME_LEN)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxColumnsInGroupBy() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_COLUMNS_IN_GROUP_BY)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxColumnsInIndex() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_COLUMNS_IN_INDEX)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxColumnsInOrderBy() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_COLUMNS_IN_ORDER_BY)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxColumnsInSelect() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_COLUMNS_IN_SELECT)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxColumnsInTable() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_COLUMNS_IN_TABLE)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Uses the driver-connection limit, the info type whose code is 0.
     */
    public int getMaxConnections() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_DRIVER_CONNECTIONS)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxCursorNameLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_CURSOR_NAME_LEN)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxIndexLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_INDEX_SIZE)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxSchemaNameLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_SCHEMA_NAME_LEN)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxProcedureNameLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_PROCEDURE_NAME_LEN)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxCatalogNameLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_CATALOG_NAME_LEN)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxRowSize() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_ROW_SIZE)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Y/N flag telling whether long columns count toward the limit returned by getMaxRowSize.
     */
    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException    {

        try{ return(GetInfoFlag(SQL_MAX_ROW_SIZE_INCLUDES_LONG)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxStatementLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_STATEMENT_LEN)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Maps JDBC's statement limit to the server's count of concurrent activities.
     */
    public int getMaxStatements() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_CONCURRENT_ACTIVITIES)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxTableNameLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_TABLE_NAME_LEN)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxTablesInSelect() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_TABLES_IN_SELECT)); }
        catch(SQLException e) { throw e; }
    }

    public int getMaxUserNameLength() throws SQLException    {

        try{ return(GetInfoInt(SQL_MAX_USER_NAME_LEN)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Returned unconverted, because the ODBC isolation bits 1, 2, 4 and 8 have the same values as
     * JDBC's Connection.TRANSACTION_* constants.
     */
    public int getDefaultTransactionIsolation() throws SQLException    {

        try{ return(GetInfoInt(SQL_DEFAULT_TXN_ISOLATION)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Any capability code other than none counts, including the DDL-commit and DDL-ignore variants
     * tested below.
     */
    public boolean supportsTransactions() throws SQLException    {

        try{ return(GetInfoInt(SQL_TXN_CAPABLE) != SQL_TC_NONE); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Uses the JDBC level directly as the mask, relying on the shared 1/2/4/8 values.
     * TRANSACTION_NONE (0) therefore always gives false.
     */
    public boolean supportsTransactionIsolationLevel(int level) throws SQLException    {

        try{ return(GetInfoBits(SQL_TXN_ISOLATION_OPTION, level)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * These four methods each accept exactly one transaction-capability code, so at most one of
     * them is true for a given answer.
     */
    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException    {

        try{ return(GetInfoInt(SQL_TXN_CAPABLE) == SQL_TC_ALL); }
        catch(SQLException e) { throw e; }
    }

    public boolean supportsDataManipulationTransactionsOnly() throws SQLException    {

        try{ return(GetInfoInt(SQL_TXN_CAPABLE) == SQL_TC_DML); }
        catch(SQLException e) { throw e; }
    }

    public boolean dataDefinitionCausesTransactionCommit() throws SQLException    {

        try{ return(GetInfoInt(SQL_TXN_CAPABLE) == SQL_TC_DDL_COMMIT); }
        catch(SQLException e) { throw e; }
    }

    public boolean dataDefinitionIgnoredInTransactions() throws SQLException    {

        try{ return(GetInfoInt(SQL_TXN_CAPABLE) == SQL_TC_DDL_IGNORE); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The string arrays list arguments in the order of the matching ODBC catalog function:
     * catalog, schema, object name, then column pattern where there is one.
     */
    public java.sql.ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_PROCEDURES, new String[] { catalog, schemaPattern, procedureNamePattern }, null)); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_PROCEDURECOLUMNS, new String[] { catalog, schemaPattern, procedureNamePattern, columnNamePattern }, null)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Table types are collapsed into one comma string, so {"TABLE", "VIEW"} becomes "TABLE,VIEW".
     * A null array stays null, while an empty array becomes the empty string.
     */
    public java.sql.ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException    {

        String typeList = null;

        if(types != null) { typeList = String.join(",", types); }
        try{ return(GetCatalog(ResultSet.CATALOG_TABLES, new String[] { catalog, schemaPattern, tableNamePattern, typeList }, null)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Schemas, catalogs and table types take no arguments, so both arrays passed to GetCatalog are
     * null.
     */
    public java.sql.ResultSet getSchemas() throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_SCHEMAS, null, null)); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getCatalogs() throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_CATALOGS, null, null)); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getTableTypes() throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_TABLETYPES, null, null)); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_COLUMNS, new String[] { catalog, schemaPattern, tableNamePattern, columnNamePattern }, null)); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_COLUMNPRIVILEGES, new String[] { catalog, schema, table, columnNamePattern }, null)); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_TABLEPRIVILEGES, new String[] { catalog, schemaPattern, tableNamePattern }, null)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The integer options carry the scope unchanged and the nullable flag as 1 or 0.
     */
    public java.sql.ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_BESTROWIDENTIFIER, new String[] { catalog, schema, table }, new int[] { scope, nullable ? 1 : 0 })); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_VERSIONCOLUMNS, new String[] { catalog, schema, table }, null)); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_PRIMARYKEYS, new String[] { catalog, schema, table }, null)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Foreign-key lookups use six slots, primary-key table first and then foreign-key table.
     * Imported keys put the given table in the foreign half and leave the primary half null.
     */
    public java.sql.ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_IMPORTEDKEYS, new String[] { null, null, null, catalog, schema, table }, null)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * The mirror of getImportedKeys: the given table fills the primary-key half and the foreign
     * half stays null.
     */
    public java.sql.ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_EXPORTEDKEYS, new String[] { catalog, schema, table, null, null, null }, null)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Both halves are filled, in the same primary-then-foreign order as the other two key methods.
     */
    public java.sql.ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_CROSSREFERENCE, new String[] { parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable }, null)); }
        catch(SQLException e) { throw e; }
    }

    public java.sql.ResultSet getTypeInfo() throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_TYPEINFO, null, null)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Both boolean arguments become 1 or 0 in the options array, unique first and approximate
     * second.
     */
    public java.sql.ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException    {

        try{ return(GetCatalog(ResultSet.CATALOG_INDEXINFO, new String[] { catalog, schema, table }, new int[] { unique ? 1 : 0, approximate ? 1 : 0 })); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Only forward-only results are supported, and supportsResultSetConcurrency further limits
     * them to read-only.
     */
    public boolean supportsResultSetType(int type) throws SQLException    {

        return(type == java.sql.ResultSet.TYPE_FORWARD_ONLY);
    }

    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException    {

        return(type == java.sql.ResultSet.TYPE_FORWARD_ONLY && concurrency == java.sql.ResultSet.CONCUR_READ_ONLY);
    }

    /**
     * Since results are forward-only and read-only, all nine visibility and detection answers are
     * fixed false whatever type is passed.
     */
    public boolean ownUpdatesAreVisible(int type) throws SQLException    {

        return(false);
    }

    public boolean ownDeletesAreVisible(int type) throws SQLException    {

        return(false);
    }

    public boolean ownInsertsAreVisible(int type) throws SQLException    {

        return(false);
    }

    public boolean othersUpdatesAreVisible(int type) throws SQLException    {

        return(false);
    }

    public boolean othersDeletesAreVisible(int type) throws SQLException    {

        return(false);
    }

    public boolean othersInsertsAreVisible(int type) throws SQLException    {

        return(false);
    }

    public boolean updatesAreDetected(int type) throws SQLException    {

        return(false);
    }

    public boolean deletesAreDetected(int type) throws SQLException    {

        return(false);
    }

    public boolean insertsAreDetected(int type) throws SQLException    {

        return(false);
    }

    public boolean supportsBatchUpdates() throws SQLException    {

        return(false);
    }

    /**
     * Throws Driver.Exception(-10006) instead of returning a result set, as do the other
     * unimplemented catalog and wrapper methods below.
     */
    public java.sql.ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    /**
     * Returns the same connection given to the constructor, even after Close.
     */
    public java.sql.Connection getConnection() throws SQLException    {

        return(connection);
    }

    public boolean supportsSavepoints() throws SQLException    {

        return(false);
    }

    public boolean supportsNamedParameters() throws SQLException    {

        return(false);
    }

    public boolean supportsMultipleOpenResults() throws SQLException    {

        return(false);
    }

    public boolean supportsGetGeneratedKeys() throws SQLException    {

        return(false);
    }

    public java.sql.ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    /**
     * True only for the single holdability this driver reports, which needs a server round trip
     * through getResultSetHoldability.
     */
    public boolean supportsResultSetHoldability(int holdability) throws SQLException    {

        try{ return(holdability == getResultSetHoldability()); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Holdability follows the cursor-commit answer: if the server preserves cursors, result sets
     * are held over commit; otherwise they close at commit.
     */
    public int getResultSetHoldability() throws SQLException    {

        try{ return(supportsOpenCursorsAcrossCommit() ? java.sql.ResultSet.HOLD_CURSORS_OVER_COMMIT : java.sql.ResultSet.CLOSE_CURSORS_AT_COMMIT); }
        catch(SQLException e) { throw e; }
    }

    /**
     * Parses piece 0 of the version string; see GetDatabaseVersion for how text such as "12.04"
     * becomes 12, and why malformed text gives 0.
     */
    public int getDatabaseMajorVersion() throws SQLException    {

        try{ return(GetDatabaseVersion(0)); }
        catch(SQLException e) { throw e; }
    }

    public int getDatabaseMinorVersion() throws SQLException    {

        try{ return(GetDatabaseVersion(1)); }
        catch(SQLException e) { throw e; }
    }

    /**
     * JDBC version 4.3 is fixed by the driver rather than asked of the server.
     */
    public int getJDBCMajorVersion() throws SQLException    {

        return(4);
    }

    public int getJDBCMinorVersion() throws SQLException    {

        return(3);
    }

    /**
     * Reports SQLSTATE values in the SQL-standard style through the interface constant.
     */
    public int getSQLStateType() throws SQLException    {

        return(sqlStateSQL);
    }

    public boolean locatorsUpdateCopy() throws SQLException    {

        return(false);
    }

    public boolean supportsStatementPooling() throws SQLException    {

        return(false);
    }

    /**
     * Row ids are reported as unsupported, with no server call.
     */
    public RowIdLifetime getRowIdLifetime() throws SQLException    {

        return(RowIdLifetime.ROWID_UNSUPPORTED);
    }

    /**
     * Unlike the no-argument getSchemas, which runs a catalog query, this filtered form always
     * throws.
     */
    public java.sql.ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException    {

        return(false);
    }

    public boolean autoCommitFailureClosesAllResultSets() throws SQLException    {

        return(false);
    }

    public java.sql.ResultSet getClientInfoProperties() throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public java.sql.ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException    {

        return(false);
    }

    /**
     * Both wrapper methods throw rather than answering, so isWrapperFor never returns true or
     * false.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException    {

        throw Driver.Exception(-10006);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException    {

        throw Driver.Exception(-10006);
    }
}
