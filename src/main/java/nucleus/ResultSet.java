/*
 * Presents one forward-only, read-only cursor over a statement handle of the native Driver layer
 * through the java.sql.ResultSet interface, for ordinary queries and for catalog (metadata)
 * queries alike. The constructor builds the column metadata and sizes two parallel row buffers,
 * Data for values and Type for their tags. Each next() clears those buffers, has
 * Driver.JDBCFetchScroll fill them for one row and, for catalog cursors, rewrites the row with
 * FixCatalogData. The typed getters then read the current row from Data, choose a conversion from
 * the slot's Type tag and record SQL NULL in WasNullFlag. close() releases the metadata, drops the
 * handle for catalog cursors and empties the buffers; positioning other than next() and every
 * update method throw a driver exception.
 */
package nucleus;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

/**
 * Holds at most one fetched row at a time; every getter reads the buffers written by the most
 * recent next(), so values from earlier rows are gone once next() runs again.
 */
public class ResultSet implements java.sql.ResultSet{

    private Connection     connection;
    private Statement      statement;
    private ResultSetMetaData Metadata;
    /**
     * Connection handle passed unchanged to every Driver call, together with hstmt.
     */
    private int            hdbc;
    /**
     * Statement handle used for fetching; -1 marks the cursor as unusable, which makes next(),
     * setFetchDirection and setFetchSize throw -10111.
     */
    private int            hstmt;
    /**
     * One of the CATALOG_* codes; CATALOG_NONE means an ordinary query, any other value selects a
     * rewrite in FixCatalogData and makes close() drop the statement handle.
     */
    private int            Catalog;
    
    /**
     * Count of rows returned by next(); starts at 0, and getRow reports it.
     */
    private int            CurrentRow;
    /**
     * Column count from the metadata; every getter accepts only indexes 1..ColumnCount, even when
     * Data holds more slots.
     */
    private int            ColumnCount;
    /**
     * One slot per column, 0-based, so column n lives in Data[n-1]; by the casts in the getters a
     * slot holds a String for CHAR, byte[] for BINARY, Float for REAL, Double for DOUBLE and a
     * Long for DATE, TIME and TIMESTAMP.
     */
    private Object[]       Data;

    /**
     * Tag per slot of Data using the JDBC_TYPE_* codes; the fetch writes both arrays together, and
     * a getter's conversion is chosen by this tag, not by the metadata type.
     */
    private int[]          Type;
    /**
     * Set by each getter that reaches its null check: true when the slot was null, false
     * otherwise; wasNull() returns it.
     */
    private boolean        WasNullFlag;
    
    
    /**
     * Selectors for which catalog call produced this cursor; they pick the case in FixCatalogData.
     */
    public static final int CATALOG_NONE              = 0;
    public static final int CATALOG_CATALOGS          = 1;
    public static final int CATALOG_SCHEMAS           = 2;
    public static final int CATALOG_TABLETYPES        = 3;
    public static final int CATALOG_TABLES            = 4;
    public static final int CATALOG_TABLEPRIVILEGES   = 5;
    public static final int CATALOG_COLUMNS           = 6;
    public static final int CATALOG_COLUMNPRIVILEGES  = 7;
    public static final int CATALOG_PROCEDURES        = 8;
    public static final int CATALOG_PROCEDURECOLUMNS  = 9;
    public static final int CATALOG_PRIMARYKEYS       = 10;
    public static final int CATALOG_EXPORTEDKEYS      = 11;
    public static final int CATALOG_IMPORTEDKEYS      = 12;
    public static final int CATALOG_CROSSREFERENCE    = 13;
    public static final int CATALOG_BESTROWIDENTIFIER = 14;
    public static final int CATALOG_INDEXINFO         = 15;
    public static final int CATALOG_VERSIONCOLUMNS    = 16;
    public static final int CATALOG_TYPEINFO          = 17;

    
    /**
     * Internal tags stored in Type; these numbers are not java.sql.Types values and must not be
     * mixed with them.
     */
    public static final int JDBC_TYPE_NULL            = -1;
    public static final int JDBC_TYPE_UNKNOWN         = 0;
    public static final int JDBC_TYPE_CHAR            = 1;
    public static final int JDBC_TYPE_VARCHAR         = 2;
    public static final int JDBC_TYPE_LONGVARCHAR     = 3;
    public static final int JDBC_TYPE_BINARY          = 4;
    public static final int JDBC_TYPE_VARBINARY       = 5;
    public static final int JDBC_TYPE_LONGVARBINARY   = 6;
    public static final int JDBC_TYPE_DECIMAL         = 7;
    public static final int JDBC_TYPE_NUMERIC         = 8;
    public static final int JDBC_TYPE_BIGINT          = 9;
    public static final int JDBC_TYPE_INTEGER         = 10;
    public static final int JDBC_TYPE_SMALLINT        = 11;
    public static final int JDBC_TYPE_TINYINT         = 12;
    public static final int JDBC_TYPE_BIT             = 13;
    public static final int JDBC_TYPE_REAL            = 14;
    public static final int JDBC_TYPE_DOUBLE          = 15;
    public static final int JDBC_TYPE_DATE            = 16;
    public static final int JDBC_TYPE_TIME            = 17;
    public static final int JDBC_TYPE_TIMESTAMP       = 18;

    /**
     * Native type and attribute codes as delivered in row data; some share a value (SQL_DATE and
     * SQL_DATETIME are both 9, SQL_TIME and SQL_INTERVAL both 10), so a switch can carry only one
     * of each pair as a case label, which is why GetJDBCType uses the SQL_TYPE_* forms.
     */
    public static final int SQL_DEFAULT               = 99;
    public static final int SQL_TYPE_UNKNOWN          = 0;
    public static final int SQL_CHAR                  = 1;
    public static final int SQL_NUMERIC               = 2;
    public static final int SQL_DECIMAL               = 3;
    public static final int SQL_INTEGER               = 4;
    public static final int SQL_SMALLINT              = 5;
    public static final int SQL_FLOAT                 = 6;
    public static final int SQL_REAL                  = 7;
    public static final int SQL_DOUBLE                = 8;
    public static final int SQL_DATETIME              = 9;
    public static final int SQL_INTERVAL              = 10;
    public static final int SQL_VARCHAR               = 12;
    public static final int SQL_DATE                  = 9;
    public static final int SQL_TIME                  = 10;
    public static final int SQL_TIMESTAMP             = 11;
    public static final int SQL_TYPE_DATE             = 91;
    public static final int SQL_TYPE_TIME             = 92;
    public static final int SQL_TYPE_TIMESTAMP        = 93;
    public static final int SQL_LONGVARCHAR           = -1;
    public static final int SQL_BINARY                = -2;
    public static final int SQL_VARBINARY             = -3;
    public static final int SQL_LONGVARBINARY         = -4;
    public static final int SQL_BIGINT                = -5;
    public static final int SQL_TINYINT               = -6;
    public static final int SQL_BIT                   = -7;
    public static final int SQL_TYPE_NULL             = 0;

    /**
     * Fetch orientations for JDBCFetchScroll; next() only passes SQL_FETCH_NEXT.
     */
    public static final int SQL_FETCH_NEXT            = 1;
    public static final int SQL_FETCH_FIRST           = 2;
    public static final int SQL_FETCH_LAST            = 3;
    public static final int SQL_FETCH_PRIOR           = 4;
    public static final int SQL_FETCH_ABSOLUTE        = 5;
    public static final int SQL_FETCH_RELATIVE        = 6;
    public static final int SQL_FETCH_BOOKMARK        = 8;
        
    /**
     * Referential-rule and deferrability codes used to clamp the key columns of the key catalog
     * rows.
     */
    public static final int SQL_CASCADE               = 0;
    public static final int SQL_RESTRICT              = 1;
    public static final int SQL_SET_NULL              = 2;
    public static final int SQL_NO_ACTION             = 3;
    public static final int SQL_SET_DEFAULT           = 4;
    public static final int SQL_INITIALLY_DEFERRED    = 5;
    public static final int SQL_INITIALLY_IMMEDIATE   = 6;
    public static final int SQL_NOT_DEFERRABLE        = 7;

    /**
     * Searchability codes checked in the type-info catalog rows.
     */
    public static final int SQL_PRED_NONE             = 0;
    public static final int SQL_PRED_CHAR             = 1;
    public static final int SQL_PRED_BASIC            = 2;
    public static final int SQL_PRED_SEARCHABLE       = 3;

    public static final int SQL_ALL_TYPES             = 0;

    /**
     * Parameter kinds used to clamp the column-type slot of procedure-column rows.
     */
    public static final int SQL_PARAM_TYPE_UNKNOWN    = 0;
    public static final int SQL_PARAM_INPUT           = 1;
    public static final int SQL_PARAM_INPUT_OUTPUT    = 2;
    public static final int SQL_RESULT_COL            = 3;
    public static final int SQL_PARAM_OUTPUT          = 4;
    public static final int SQL_RETURN_VALUE          = 5;

    /**
     * Procedure kinds used to clamp the procedure-type slot of procedure rows.
     */
    public static final int SQL_PT_UNKNOWN            = 0;
    public static final int SQL_PT_PROCEDURE          = 1;
    public static final int SQL_PT_FUNCTION           = 2;

    public static final int SQL_BEST_ROWID            = 1;
    public static final int SQL_ROWVER                = 2;

    public static final int SQL_SCOPE_CURROW          = 0;
    public static final int SQL_SCOPE_TRANSACTION     = 1;
    public static final int SQL_SCOPE_SESSION         = 2;

    /**
     * Pseudo-column codes used by the version-column and best-row-identifier rows.
     */
    public static final int SQL_PC_UNKNOWN            = 0;
    public static final int SQL_PC_NOT_PSEUDO         = 1;
    public static final int SQL_PC_PSEUDO             = 2;

    /**
     * Index kinds used to clamp the type slot of index-info rows.
     */
    public static final int SQL_TABLE_STAT            = 0;
    public static final int SQL_INDEX_CLUSTERED       = 1;
    public static final int SQL_INDEX_HASHED          = 2;
    public static final int SQL_INDEX_OTHER           = 3;

    public static final int SQL_INDEX_UNIQUE          = 0;
    public static final int SQL_INDEX_ALL             = 1;

    public static final int SQL_QUICK                 = 0;
    public static final int SQL_ENSURE                = 1;

    /**
     * Only SQL_TRUE turns the index-info flag into "true"; every other value becomes "false".
     */
    public static final int SQL_FALSE                 = 0;
    public static final int SQL_TRUE                  = 1;

    public static final int SQL_ATTR_READ_ONLY        = 0;
    public static final int SQL_ATTR_WRITE            = 1;
    public static final int SQL_ATTR_READWRITE_UNKNOWN = 2;

    /**
     * Nullability codes; any value outside these three is rewritten to SQL_NULLABLE_UNKNOWN by
     * FixCatalogData.
     */
    public static final int SQL_NO_NULLS              = 0;
    public static final int SQL_NULLABLE              = 1;
    public static final int SQL_NULLABLE_UNKNOWN      = 2;


    /**
     * Builds the metadata first because the column count it reports decides the buffer size; the
     * row buffers start empty and CurrentRow at 0, so any getter called before the first next()
     * sees SQL NULL.
     */
    public ResultSet(Connection connection,
                     Statement statement,
                     int hdbc,
                     int hstmt,
                     int Catalog) throws SQLException {

        this.connection		= connection;
        this.statement		= statement;
        this.hdbc		= hdbc;
        this.hstmt		= hstmt;
        this.Catalog		= Catalog;
        this.WasNullFlag	= false;
        this.CurrentRow		= 0;
        this.Metadata		= null;

        try{
            Metadata = new ResultSetMetaData(connection,hdbc,hstmt,Catalog);
        } catch (SQLException e){
            // Marks the handle unusable before the failure propagates, so nothing afterwards
            // treats the statement as open.
            this.hstmt = -1;
            throw e;
        }

        // Each catch in this constructor rethrows the same exception, so the caller gets the
        // original SQLException unchanged.
        try{
            ColumnCount = Metadata.getColumnCount();
        } catch (SQLException e){
            throw e;
        }

        // Asks the Driver how many row descriptors the statement has; the returned count is handed
        // to CheckResult so that a failure code reported in its place surfaces as an SQLException.
        int IRDCount = Driver.JDBCGetIRDCount(hdbc, hstmt);
        try{
            Driver.CheckResult(hdbc, hstmt, IRDCount);
        } catch (SQLException e){
            throw e;
        }
        // Sizes the buffers to the larger of the two counts so the fetch can write every
        // descriptor and every metadata column has a slot; with 3 metadata columns and 5
        // descriptors both arrays get 5 entries, yet getters still accept only indexes 1 to 3.
        if (ColumnCount > IRDCount)
            IRDCount = ColumnCount;
        Data = new Object[IRDCount];
        Type = new int[IRDCount];
        // Starts every slot as null with an unknown tag, which the getters read as SQL NULL.
        for (int i=0;i<IRDCount;i++){
            Data[i] = null;
            Type[i] = JDBC_TYPE_UNKNOWN;
        }
    }
    
    // Catalog rows are delivered as strings; coded columns are normalized
    // to the expected constants and missing numeric values default to "0".
    private void FixCatalogData(){
        // Slot numbers below are 0-based, so Data[4] is result column 5; each case sets the tag to
        // CHAR before it touches a slot so the getters read the rewritten value as text.
        switch (Catalog){
            // For column rows the native type code in slot 4 is turned into a java.sql.Types
            // number and its name written into slot 5; "12" (SQL_VARCHAR) becomes "12" with name
            // "VARCHAR", "6" (SQL_FLOAT) becomes "8" with "FLOAT", and text that does not parse
            // becomes "0" with "UNKNOWN".
            case CATALOG_COLUMNS:
                Type[4] = JDBC_TYPE_CHAR;
                if (Data[4] == null){
                    Data[4] = Integer.toString(0);
                }
                // Declared in the first case so the later cases of the same switch can reuse it;
                // each of them assigns it before reading.
                int DBType = 0;
                int Value;
                try{
                    DBType = Integer.parseInt((String)Data[4]);
                } catch (NumberFormatException e){
                    DBType = 0;
                }
                Data[4] = Integer.toString(GetJDBCType(DBType));

                Type[5] = JDBC_TYPE_CHAR;
                Data[5] = GetJDBCTypeName(DBType);

                // Size, length and digit slots get "0" when the driver left them null, so the
                // numeric getters return 0 rather than reporting SQL NULL.
                Type[6] = JDBC_TYPE_CHAR;
                if (Data[6] == null)
                    Data[6] = new String("0");
                Type[7] = JDBC_TYPE_CHAR;
                if (Data[7] == null)
                    Data[7] = new String("0");
                Type[8] = JDBC_TYPE_CHAR;
                if (Data[8] == null)
                    Data[8] = new String("0");
                Type[9] = JDBC_TYPE_CHAR;
                if (Data[9] == null)
                    Data[9] = new String("0");
                // Slots 13 and 14 are overwritten with "0" whatever the driver delivered.
                Type[13] = JDBC_TYPE_CHAR;
                Data[13] = new String("0");
                Type[14] = JDBC_TYPE_CHAR;
                Data[14] = new String("0");
                Type[15] = JDBC_TYPE_CHAR;
                if (Data[15] == null)
                    Data[15] = new String("0");
                // Slot 17 is derived from the nullability code in slot 10: "0" gives "NO", "1"
                // gives "YES", and anything else, null included, becomes "2" with an empty string.
                Type[10] = JDBC_TYPE_CHAR;
                Type[17] = JDBC_TYPE_CHAR;
                if (Data[10] == null)
                    Data[10] = Integer.toString(SQL_NULLABLE_UNKNOWN);
                try{
                    Value = Integer.parseInt((String)Data[10]);
                } catch (NumberFormatException e){
                    Value = SQL_NULLABLE_UNKNOWN;
                }
                switch (Value){
                    case SQL_NO_NULLS:
                        Data[10] = Integer.toString(SQL_NO_NULLS);
                        Data[17] = "NO";
                        break;
                    case SQL_NULLABLE:
                        Data[10] = Integer.toString(SQL_NULLABLE);
                        Data[17] = "YES";
                        break;
                    default:
                        Data[10] = Integer.toString(SQL_NULLABLE_UNKNOWN);
                        Data[17] = "";
                }
                break;
                
            // Catalog rows are passed through unchanged.
            case CATALOG_CATALOGS: 
                break;

            // For procedure-column rows, slot 4 keeps one of the five parameter kinds 1 to 5, and
            // any other value, missing or unparsable included, becomes "0".
            case CATALOG_PROCEDURECOLUMNS: 
                Type[4] = JDBC_TYPE_CHAR;
                if (Data[4] == null)
                    Data[4] = Integer.toString(SQL_PARAM_TYPE_UNKNOWN);
                try{
                    Value = Integer.parseInt((String)Data[4]);
                } catch (NumberFormatException e){
                    Value = SQL_PARAM_TYPE_UNKNOWN;
                }
                switch (Value){
                    case SQL_PARAM_INPUT:
                        Data[4] = Integer.toString(SQL_PARAM_INPUT); break;
                    case SQL_PARAM_INPUT_OUTPUT:
                        Data[4] = Integer.toString(SQL_PARAM_INPUT_OUTPUT); break;
                    case SQL_RESULT_COL:
                        Data[4] = Integer.toString(SQL_RESULT_COL); break;
                    case SQL_PARAM_OUTPUT:
                        Data[4] = Integer.toString(SQL_PARAM_OUTPUT); break;
                    case SQL_RETURN_VALUE:
                        Data[4] = Integer.toString(SQL_RETURN_VALUE); break;
                    default:
                        Data[4] = Integer.toString(SQL_PARAM_TYPE_UNKNOWN);
                }

                // Same type mapping as for column rows, but the code sits in slot 5 and its name
                // goes to slot 6; for "93" (SQL_TYPE_TIMESTAMP) that gives "93" and "TIMESTAMP".
                Type[5] = JDBC_TYPE_CHAR;
                if (Data[5] == null)
                    Data[5] = Integer.toString(0);
                try{
                    DBType = Integer.parseInt((String)Data[5]);
                } catch (NumberFormatException e){
                    DBType = 0;
                }
                Data[5] = Integer.toString(GetJDBCType(DBType));
                Type[6] = JDBC_TYPE_CHAR;
                Data[6] = GetJDBCTypeName(DBType);

                Type[7] = JDBC_TYPE_CHAR;
                if (Data[7] == null)
                    Data[7] = new String("0");
                Type[8] = JDBC_TYPE_CHAR;
                if (Data[8] == null)
                    Data[8] = new String("0");
                Type[9] = JDBC_TYPE_CHAR;
                if (Data[9] == null)
                    Data[9] = new String("0");
                Type[10] = JDBC_TYPE_CHAR;
                if (Data[10] == null)
                    Data[10] = new String("0");

                // Nullability of the parameter: "0" and "1" are kept, everything else becomes "2".
                Type[11] = JDBC_TYPE_CHAR;
                if (Data[11] == null)
                    Data[11] = Integer.toString(SQL_NULLABLE_UNKNOWN);
                try{
                    Value = Integer.parseInt((String)Data[11]);
                } catch (NumberFormatException e){
                    Value = SQL_NULLABLE_UNKNOWN;
                }
                switch (Value){
                    case SQL_NO_NULLS:
                        Data[11] = Integer.toString(SQL_NO_NULLS); break;
                    case SQL_NULLABLE:
                        Data[11] = Integer.toString(SQL_NULLABLE); break;
                    default:
                        Data[11] = Integer.toString(SQL_NULLABLE_UNKNOWN);
                }
                break;

            // Table and table-privilege rows are passed through unchanged.
            case CATALOG_TABLES: 
            case CATALOG_TABLEPRIVILEGES: 
                break;
                
            // Slot 0 receives a copy of slot 1, so the first two result columns carry the same
            // value.
            case CATALOG_SCHEMAS: 
                Type[0] = JDBC_TYPE_CHAR;
                Data[0] = Data[1];
                break;

            // Slot 0 receives the value of slot 3, which then appears as the first result column.
            case CATALOG_TABLETYPES: 
                Type[0] = JDBC_TYPE_CHAR;
                Data[0] = Data[3];
                break;
                
            // Slots 0 and 7 both keep only SQL_PC_NOT_PSEUDO (1) or SQL_PC_PSEUDO (2); "5", null
            // or text become "0".
            case CATALOG_VERSIONCOLUMNS: 
            case CATALOG_BESTROWIDENTIFIER: 
                Type[0] = JDBC_TYPE_CHAR;
                if (Data[0] == null)
                    Data[0] = Integer.toString(0);
                try{
                    Value = Integer.parseInt((String)Data[0]);
                } catch (NumberFormatException e){
                    Value = 0;
                }
                switch (Value){
                    case SQL_PC_NOT_PSEUDO:
                        Data[0] = Integer.toString(SQL_PC_NOT_PSEUDO); break;
                    case SQL_PC_PSEUDO:    
                        Data[0] = Integer.toString(SQL_PC_PSEUDO); break;
                    default:               
                        Data[0] = Integer.toString(SQL_PC_UNKNOWN);
                }
                
                // A null slot 1 becomes the empty string, so getString returns "" and wasNull
                // reports false.
                Type[1] = JDBC_TYPE_CHAR;
                if (Data[1] == null)
                    Data[1] = new String("");

                // Slot 2 holds the native type code; it is mapped as in the other cases and its
                // name is written into slot 3, overwriting whatever the driver put there.
                Type[2] = JDBC_TYPE_CHAR;
                if (Data[2] == null)
                    Data[2] = Integer.toString(0);
                try{
                    DBType = Integer.parseInt((String)Data[2]);
                } catch (NumberFormatException e){
                    DBType = 0;
                }
                Data[2] = Integer.toString(GetJDBCType(DBType));
                Type[3] = JDBC_TYPE_CHAR;
                Data[3] = GetJDBCTypeName(DBType);
                
                Type[4] = JDBC_TYPE_CHAR;
                if (Data[4] == null)
                    Data[4] = new String("0");
                Type[5] = JDBC_TYPE_CHAR;
                if (Data[5] == null)
                    Data[5] = new String("0");
                Type[6] = JDBC_TYPE_CHAR;
                if (Data[6] == null)
                    Data[6] = new String("0");

                Type[7] = JDBC_TYPE_CHAR;
                if (Data[7] == null)
                    Data[7] = Integer.toString(SQL_PC_UNKNOWN);
                try{
                    Value = Integer.parseInt((String)Data[7]);
                } catch (NumberFormatException e){
                    Value = SQL_PC_UNKNOWN;
                }
                switch (Value){
                    case SQL_PC_NOT_PSEUDO:
                        Data[7] = Integer.toString(SQL_PC_NOT_PSEUDO); break;
                    case SQL_PC_PSEUDO: 
                        Data[7] = Integer.toString(SQL_PC_PSEUDO); break;
                    default:                 
                        Data[7] = Integer.toString(SQL_PC_UNKNOWN);
                }
                break;

            // Slots 3 to 5 are forced to null, so reading them always reports SQL NULL even when
            // the driver filled them.
            case CATALOG_PROCEDURES: 
                Type[3] = JDBC_TYPE_CHAR;
                Data[3] = null;
                Type[4] = JDBC_TYPE_CHAR;
                Data[4] = null;
                Type[5] = JDBC_TYPE_CHAR;
                Data[5] = null;
                // Procedure type in slot 7: "1" and "2" are kept, anything else becomes "0".
                Type[7] = JDBC_TYPE_CHAR;
                if (Data[7] == null)
                    Data[7] = Integer.toString(SQL_PT_UNKNOWN);
                try{
                    Value = Integer.parseInt((String)Data[7]);
                } catch (NumberFormatException e){
                    Value = SQL_PT_UNKNOWN;
                }
                switch (Value){
                    case SQL_PT_PROCEDURE:
                        Data[7] = Integer.toString(SQL_PT_PROCEDURE); break;
                    case SQL_PT_FUNCTION: 
                        Data[7] = Integer.toString(SQL_PT_FUNCTION); break;
                    default:              
                        Data[7] = Integer.toString(SQL_PT_UNKNOWN);
                }
                break;
                
            case CATALOG_COLUMNPRIVILEGES: 
            case CATALOG_PRIMARYKEYS: 
                break;

            // The three key catalogs share one rewrite: the two referential-rule slots keep 0 to
            // 3, and every other value, including a missing one, becomes SQL_SET_DEFAULT ("4").
            case CATALOG_CROSSREFERENCE: 
            case CATALOG_IMPORTEDKEYS: 
            case CATALOG_EXPORTEDKEYS: 
                Type[9] = JDBC_TYPE_CHAR;
                if (Data[9] == null)
                    Data[9] = Integer.toString(SQL_SET_DEFAULT);
                try{
                    Value = Integer.parseInt((String)Data[9]);
                } catch (NumberFormatException e){
                    Value = SQL_SET_DEFAULT;
                }
                switch (Value){
                    case SQL_CASCADE:    
                        Data[9] = Integer.toString(SQL_CASCADE); break;
                    case SQL_RESTRICT:
                        Data[9] = Integer.toString(SQL_RESTRICT); break;
                    case SQL_SET_NULL:  
                        Data[9] = Integer.toString(SQL_SET_NULL); break;
                    case SQL_NO_ACTION:
                        Data[9] = Integer.toString(SQL_NO_ACTION); break;
                    default:             
                        Data[9] = Integer.toString(SQL_SET_DEFAULT);
                }
                Type[10] = JDBC_TYPE_CHAR;
                if (Data[10] == null)
                    Data[10] = Integer.toString(SQL_SET_DEFAULT);
                try{
                    Value = Integer.parseInt((String)Data[10]);
                } catch (NumberFormatException e){
                    Value = SQL_SET_DEFAULT;
                }
                switch (Value){
                    case SQL_CASCADE:    
                        Data[10] = Integer.toString(SQL_CASCADE); break;
                    case SQL_RESTRICT:
                        Data[10] = Integer.toString(SQL_RESTRICT); break;
                    case SQL_SET_NULL:  
                        Data[10] = Integer.toString(SQL_SET_NULL); break;
                    case SQL_NO_ACTION:
                        Data[10] = Integer.toString(SQL_NO_ACTION); break;
                    default:             
                        Data[10] = Integer.toString(SQL_SET_DEFAULT);
                }
                // Deferrability keeps 5 or 6; anything else, missing included, becomes
                // SQL_NOT_DEFERRABLE ("7").
                Type[13] = JDBC_TYPE_CHAR;
                if (Data[13] == null)
                    Data[13] = Integer.toString(SQL_NOT_DEFERRABLE);
                try{
                    Value = Integer.parseInt((String)Data[13]);
                } catch (NumberFormatException e){
                    Value = SQL_NOT_DEFERRABLE;
                }
                switch (Value){
                    case SQL_INITIALLY_DEFERRED:
                        Data[13] = Integer.toString(SQL_INITIALLY_DEFERRED); break;
                    case SQL_INITIALLY_IMMEDIATE:
                        Data[13] = Integer.toString(SQL_INITIALLY_IMMEDIATE); break;
                    default:                      
                        Data[13] = Integer.toString(SQL_NOT_DEFERRABLE);
                }
                break;

            // Slot 3 is turned into the text "true" or "false": only "1" gives "true", so
            // getBoolean later reads it by the literal match.
            case CATALOG_INDEXINFO: 
                Type[3] = JDBC_TYPE_CHAR;
                if (Data[3] == null)
                    Data[3] = Integer.toString(SQL_FALSE);
                try{
                    Value = Integer.parseInt((String)Data[3]);
                } catch (NumberFormatException e){
                    Value = SQL_FALSE;
                }
                switch (Value){
                    case SQL_TRUE:
                        Data[3] = Boolean.toString(true); break;
                    default:
                        Data[3] = Boolean.toString(false);
                }

                // Index kind keeps 0 to 2; every other value, missing included, becomes
                // SQL_INDEX_OTHER ("3").
                Type[6] = JDBC_TYPE_CHAR;
                if (Data[6] == null)
                    Data[6] = Integer.toString(SQL_INDEX_OTHER);
                try{
                    Value = Integer.parseInt((String)Data[6]);
                } catch (NumberFormatException e){
                    Value = SQL_INDEX_OTHER;
                }
                switch (Value){
                    case SQL_TABLE_STAT:      
                        Data[6] = Integer.toString(SQL_TABLE_STAT); break;
                    case SQL_INDEX_CLUSTERED: 
                        Data[6] = Integer.toString(SQL_INDEX_CLUSTERED); break;
                    case SQL_INDEX_HASHED:    
                        Data[6] = Integer.toString(SQL_INDEX_HASHED); break;
                    default:                  
                        Data[6] = Integer.toString(SQL_INDEX_OTHER);
                }

                // Ordinal, cardinality and page slots default to "0" when null.
                Type[7] = JDBC_TYPE_CHAR;
                if (Data[7] == null)
                    Data[7] = new String("0");
                Type[10] = JDBC_TYPE_CHAR;
                if (Data[10] == null)
                    Data[10] = new String("0");
                Type[11] = JDBC_TYPE_CHAR;
                if (Data[11] == null)
                    Data[11] = new String("0");
                break;

            // For type-info rows, slot 6 keeps nullability 0 or 1 and slot 8 keeps searchability 1
            // to 3; any other value falls back to "2" and "0" respectively.
            case CATALOG_TYPEINFO: 
                Type[6] = JDBC_TYPE_CHAR;
                if (Data[6] == null)
                    Data[6] = Integer.toString(SQL_NULLABLE_UNKNOWN);
                try{
                    Value = Integer.parseInt((String)Data[6]);
                } catch (NumberFormatException e){
                    Value = SQL_NULLABLE_UNKNOWN;
                }
                switch (Value){
                    case SQL_NO_NULLS: 
                        Data[6] = Integer.toString(SQL_NO_NULLS); break;
                    case SQL_NULLABLE:
                        Data[6] = Integer.toString(SQL_NULLABLE); break;
                    default:       
                        Data[6] = Integer.toString(SQL_NULLABLE_UNKNOWN);
                }
            
                Type[8] = JDBC_TYPE_CHAR;
                if (Data[8] == null)
                    Data[8] = Integer.toString(SQL_PRED_NONE);
                try{
                    Value = Integer.parseInt((String)Data[8]);
                } catch (NumberFormatException e){
                    Value = SQL_PRED_NONE;
                }
                switch (Value){
                    case SQL_PRED_CHAR:        
                        Data[8] = Integer.toString(SQL_PRED_CHAR); break;
                    case SQL_PRED_BASIC:        
                        Data[8] = Integer.toString(SQL_PRED_BASIC); break;
                    case SQL_PRED_SEARCHABLE:
                        Data[8] = Integer.toString(SQL_PRED_SEARCHABLE); break;
                    default:             
                        Data[8] = Integer.toString(SQL_PRED_NONE);
                }
            
                break;
        }

    }
    

    /**
     * Collapses native codes to fewer java.sql.Types: NUMERIC and DECIMAL give DECIMAL, FLOAT
     * gives DOUBLE, LONGVARCHAR gives VARCHAR, the three binary codes give BINARY, and TINYINT and
     * BIT give SMALLINT; any unlisted code returns Types.NULL.
     */
    public static int GetJDBCType(int Type){
        switch (Type){
            case SQL_CHAR           : return Types.CHAR;
            case SQL_NUMERIC        : return Types.DECIMAL;
            case SQL_DECIMAL        : return Types.DECIMAL;
            case SQL_INTEGER        : return Types.INTEGER;
            case SQL_SMALLINT       : return Types.SMALLINT;
            case SQL_FLOAT          : return Types.DOUBLE;
            case SQL_REAL           : return Types.REAL;
            case SQL_DOUBLE         : return Types.DOUBLE;
            case SQL_VARCHAR        : return Types.VARCHAR;
            case SQL_TYPE_DATE      : return Types.DATE;
            case SQL_TYPE_TIME      : return Types.TIME;
            case SQL_TYPE_TIMESTAMP : return Types.TIMESTAMP;
            case SQL_LONGVARCHAR    : return Types.VARCHAR;
            case SQL_BINARY         : return Types.BINARY;
            case SQL_VARBINARY      : return Types.BINARY;
            case SQL_LONGVARBINARY  : return Types.BINARY;
            case SQL_BIGINT         : return Types.BIGINT;
            case SQL_TINYINT        : return Types.SMALLINT;
            case SQL_BIT            : return Types.SMALLINT;
        }
        return Types.NULL;
    }


    /**
     * Names the same codes as GetJDBCType and must stay in step with it, because FixCatalogData
     * writes both results from one code; SQL_DOUBLE is named "FLOAT" while its number is
     * Types.DOUBLE, binary codes are named "BLOB", and unlisted codes give "UNKNOWN".
     */
    public static String GetJDBCTypeName(int Type){
        switch (Type){
            case SQL_CHAR           : return new String("CHAR");
            case SQL_NUMERIC        : return new String("DECIMAL");
            case SQL_DECIMAL        : return new String("DECIMAL");
            case SQL_INTEGER        : return new String("INTEGER");
            case SQL_SMALLINT       : return new String("SMALLINT");
            case SQL_FLOAT          : return new String("FLOAT");
            case SQL_REAL           : return new String("REAL");
            case SQL_DOUBLE         : return new String("FLOAT");
            case SQL_VARCHAR        : return new String("VARCHAR");
            case SQL_TYPE_DATE      : return new String("DATE");
            case SQL_TYPE_TIME      : return new String("TIME");
            case SQL_TYPE_TIMESTAMP : return new String("TIMESTAMP");
            case SQL_LONGVARCHAR    : return new String("VARCHAR");
            case SQL_BINARY         : return new String("BLOB");
            case SQL_VARBINARY      : return new String("BLOB");
            case SQL_LONGVARBINARY  : return new String("BLOB");
            case SQL_BIGINT         : return new String("BIGINT");
            case SQL_TINYINT        : return new String("SMALLINT");
            case SQL_BIT            : return new String("SMALLINT");
        }
        return new String("UNKNOWN");
    }


    /**
     * Every positioning call except next() throws -10006, so the cursor can only move forward one
     * row at a time.
     */
    public boolean absolute(int row) throws SQLException{
        throw Driver.Exception(-10006);
    }

    public void afterLast() throws SQLException{
        throw Driver.Exception(-10006);
    }

    public void beforeFirst() throws SQLException{
        throw Driver.Exception(-10006);
    }

    public void cancelRowUpdates() throws SQLException{
        throw Driver.Exception(-10006);
    }

    /**
     * Nothing is collected, matching getWarnings, which always returns null.
     */
    public void clearWarnings() throws SQLException{
        return;
    }

    /**
     * Closes the metadata before the handle is dropped; only catalog cursors drop their statement
     * here, an ordinary cursor just sets hstmt to -1, after which next() throws -10111. A second
     * call finds Metadata null and hstmt negative and skips both releases.
     */
    public void close() throws SQLException{
        if (Metadata != null)
            Metadata.Close();
        Metadata = null;

        if ((Catalog != CATALOG_NONE) &&
            (hstmt   >= 0))
            Driver.JDBCDropStmt(hdbc, hstmt);
        hstmt = -1;
        
        // Emptied slots make every later getter return null or 0 with wasNull true, rather than
        // values from the last row.
        for (int i=0;i<Type.length;i++){
            Data[i] = null;
            Type[i] = JDBC_TYPE_UNKNOWN;
        }
    }


    public void deleteRow() throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * Returns the 1-based index from the metadata; a name that is not found, or any name after
     * close() has cleared the metadata, gives -10304, the same code as an out-of-range index.
     */
    public int findColumn(String columnName) throws SQLException{
        int ColNum = 0;
        if (Metadata != null)
            ColNum = Metadata.FindColumn(columnName);

        if (ColNum == 0)
            throw Driver.Exception(-10304);
        return ColNum;
    }


    public boolean first() throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * Array, Blob, Clob, Ref and mapped getObject variants all throw -10400.
     */
    public Array getArray(int columnIndex) throws SQLException{
        throw Driver.Exception(-10400);
    }


    public Array getArray(String colName) throws SQLException{
        throw Driver.Exception(-10400);
    }


    /**
     * Returns the raw bytes from getBytes; for CHAR slots these come from String.getBytes(), so
     * the encoding is the platform default charset rather than ASCII.
     */
    public InputStream getAsciiStream(int columnIndex) throws SQLException{
        try{
            return getBinaryStream(columnIndex);
        } catch (SQLException e){ throw e; }
    }


    public InputStream getAsciiStream(String columnName) throws SQLException{
        try{
            return getAsciiStream(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    /**
     * Parses the text produced by getString, so a DOUBLE slot holding 1.0E7 yields a BigDecimal of
     * 1.0E+7, while date text or a BINARY slot fails; a parse failure is reported as -10406.
     */
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException{
        BigDecimal BD = null;
        String tmpString;
        try{
            tmpString = getString(columnIndex);
        } catch (SQLException e){ throw e; }

        if (tmpString == null)
            return null;
    
        try{
            BD = new BigDecimal(tmpString);
        } catch (NumberFormatException e){
            throw Driver.Exception(-10406);
        }
        return BD;
    }


    /**
     * setScale is called without a rounding mode, so scaling "1.2" to 3 gives 1.200, while "1.25"
     * to scale 1 would need rounding, throws ArithmeticException and is reported as -10406.
     */
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException{
        BigDecimal BD;
        String tmpString;
        try{
            tmpString = getString(columnIndex);
        } catch (SQLException e){ throw e; }

        if (tmpString == null)
            return null;
    
        try{
            BD = new BigDecimal(tmpString);
        } catch (NumberFormatException e){
            throw Driver.Exception(-10406);
        }
        try{
            BD = BD.setScale(scale);
        } catch (ArithmeticException e){
            throw Driver.Exception(-10406);
        }
        return BD;
    }


    public BigDecimal getBigDecimal(String columnName) throws SQLException{
        try{
            return getBigDecimal(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException{
        try{
            return getBigDecimal(findColumn(columnName), scale);
        } catch (SQLException e){ throw e; }
    }

  
    /**
     * Wraps the array returned by getBytes, which for BINARY slots is a copy, so the stream does
     * not share the row buffer.
     */
    public InputStream getBinaryStream(int columnIndex) throws SQLException{
        byte[] Data;
        try{
            Data = getBytes(columnIndex);
        } catch (SQLException e){ throw e; }
        if (Data != null)
          return new ByteArrayInputStream(Data);
        return null;
    }


    public InputStream getBinaryStream(String columnName) throws SQLException{
        try{
            return getBinaryStream(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    public Blob getBlob(int columnIndex) throws SQLException{
        throw Driver.Exception(-10400);
    }


    public Blob getBlob(String columnName) throws SQLException{
        throw Driver.Exception(-10400);
    }


    /**
     * SQL NULL gives false; otherwise "true" in any case, or text starting with 'T', 't' or '1',
     * gives true, so "1", "10" and "Trap" are true while "0", "yes" and the empty string are
     * false.
     */
    public boolean getBoolean(int columnIndex) throws SQLException{
        char  InputVal = '\0';
        String StringVal;

        try{
            StringVal = getString(columnIndex);
        } catch (SQLException e){ throw e; }

        if (StringVal == null)
            return false;

        if (StringVal.compareToIgnoreCase("true") == 0)
            return true;

        // An empty string has no first character; the caught exception leaves InputVal at '\0',
        // which matches none of the accepted characters.
        try{
            InputVal = StringVal.charAt(0);
        } catch (IndexOutOfBoundsException e){
            InputVal = '\0';
        }
        return ((InputVal == 'T') ||
                (InputVal == 't') ||
                (InputVal == '1'));

    }


    public boolean getBoolean(String columnName) throws SQLException{
        try{
            return getBoolean(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    /**
     * Goes through getString and Byte.parseByte, so "127" works, while "128" or "1.0" is reported
     * as -10407; SQL NULL returns 0.
     */
    public byte getByte(int columnIndex) throws SQLException{
        String Data; 
        byte   RetVal;

        try{
            Data = getString(columnIndex);
        } catch (SQLException e){ throw e; }
        if (Data == null)
            return (byte)0;
        try{
            RetVal = Byte.parseByte(Data);
        } catch (NumberFormatException e){
            throw Driver.Exception(-10407);
        }
        return RetVal;
    }


    public byte getByte(String columnName) throws SQLException{
        try{
            return getByte(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }

  
    /**
     * Resets WasNullFlag before the null check; a BINARY value is handed back as a clone so the
     * caller cannot change the buffer, CHAR text is encoded with the platform default charset,
     * REAL and DOUBLE become the bytes of their text (2.5 gives "2.5"), and date and time tags
     * throw -10403.
     */
    public byte[] getBytes(int columnIndex) throws SQLException{
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);
    
        WasNullFlag = false;
        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return null;
        }

        if (Type[columnIndex-1] == JDBC_TYPE_BINARY)
            return ((byte[])(Data[columnIndex-1])).clone();

        if (Type[columnIndex-1] == JDBC_TYPE_CHAR)
            return ((String)(Data[columnIndex-1])).getBytes();

        if (Type[columnIndex-1] == JDBC_TYPE_REAL)
            return ((Float)(Data[columnIndex-1])).toString().getBytes();

        if (Type[columnIndex-1] == JDBC_TYPE_DOUBLE)
            return ((Double)(Data[columnIndex-1])).toString().getBytes();
            
        throw Driver.Exception(-10403);
    }


    public byte[] getBytes(String columnName) throws SQLException{
        try{
            return getBytes(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    /**
     * A StringReader over the getString result; SQL NULL gives null rather than an empty reader.
     */
    public Reader getCharacterStream(int columnIndex) throws SQLException{
        String Data; 
        try{
            Data = getString(columnIndex);
        } catch (SQLException e){ throw e; }
        if (Data == null)
            return null;
        return new StringReader(Data);
    }


    public Reader getCharacterStream(String columnName) throws SQLException{
        try{
            return getCharacterStream(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    public Clob getClob(int columnIndex) throws SQLException{
        throw Driver.Exception(-10400);
    }


    public Clob getClob(String columnName) throws SQLException{
        throw Driver.Exception(-10400);
    }


    /**
     * Reports read-only, matching the update methods, which all throw.
     */
    public int getConcurrency() throws SQLException{
        return ResultSet.CONCUR_READ_ONLY;
    }


    public String getCursorName() throws SQLException{
        return null;
    }


    /**
     * DATE and TIMESTAMP slots hold a Long that is divided by 1000 to get the milliseconds the
     * Date constructor expects, so 86,400,000,000 becomes 86,400,000 ms, one day after the epoch;
     * text is not parsed, CHAR and TIME give -10403 and any other tag -10402.
     */
    public Date getDate(int columnIndex) throws SQLException{
        long DateVal = 0;
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);

        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return null;
        }
        WasNullFlag = false;
        switch (Type[columnIndex-1]){
            case JDBC_TYPE_CHAR:
            case JDBC_TYPE_BINARY:
            case JDBC_TYPE_REAL: case JDBC_TYPE_DOUBLE:
            case JDBC_TYPE_TIME:
                throw Driver.Exception(-10403);
            case JDBC_TYPE_DATE:
            case JDBC_TYPE_TIMESTAMP:
                DateVal = ((Long)Data[columnIndex-1]).longValue();
                return new Date(DateVal / 1000);
            default:
                throw Driver.Exception(-10402);
        }
    }


    /**
     * Calendar-based date, time and timestamp getters all throw -10006 instead of ignoring the
     * calendar.
     */
    public Date getDate(int columnIndex, Calendar cal) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public Date getDate(String columnName) throws SQLException{
        try{
            return getDate(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }



    public Date getDate(String columnName, Calendar cal) throws SQLException{
        throw Driver.Exception(-10006);
    }



    /**
     * DOUBLE slots are unboxed as is; REAL slots are widened from float, so 0.1f comes back as
     * 0.10000000149011612; CHAR text goes through Double.valueOf and bad text is reported as
     * -10404.
     */
    public double getDouble(int columnIndex) throws SQLException{
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);

        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return 0;
        }
        WasNullFlag = false;
        switch (Type[columnIndex-1]){
            case JDBC_TYPE_BINARY:
            case JDBC_TYPE_DATE: case JDBC_TYPE_TIME: case JDBC_TYPE_TIMESTAMP:
                throw Driver.Exception(-10403);
            case JDBC_TYPE_DOUBLE:
                return (Double)Data[columnIndex-1];
            case JDBC_TYPE_REAL:
                return ((Float)Data[columnIndex-1]).floatValue();
            case JDBC_TYPE_CHAR: {
                String StringVal;
                try{
                    StringVal = getString(columnIndex);
                } catch (SQLException e){ throw e; }
                if (StringVal == null)
                    return 0;
                try{
                    return Double.valueOf(StringVal);
                } catch (NumberFormatException e){
                    throw Driver.Exception(-10404);
                }
            }
            default:
                throw Driver.Exception(-10402);
        }
    }


    public double getDouble(String columnName) throws SQLException{
        try{
            return getDouble(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    /**
     * Reports forward-only fetching, matching setFetchDirection, which accepts only FETCH_FORWARD.
     */
    public int getFetchDirection() throws SQLException{
        return ResultSet.FETCH_FORWARD;
    }


    /**
     * Always 1, whatever setFetchSize was given.
     */
    public int getFetchSize() throws SQLException{
        return 1;
    }


    /**
     * DOUBLE values are narrowed to float, so 1e40 becomes Infinity; CHAR text is parsed as a
     * double and then narrowed, and bad text is reported as -10404.
     */
    public float getFloat(int columnIndex) throws SQLException{
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);

        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return 0;
        }
        WasNullFlag = false;
        switch (Type[columnIndex-1]){
            case JDBC_TYPE_BINARY:
            case JDBC_TYPE_DATE: case JDBC_TYPE_TIME: case JDBC_TYPE_TIMESTAMP:
                throw Driver.Exception(-10403);
            case JDBC_TYPE_DOUBLE:
                return ((Double)Data[columnIndex-1]).floatValue();
            case JDBC_TYPE_REAL:
                return (Float)Data[columnIndex-1];
            case JDBC_TYPE_CHAR: {
                String StringVal;
                try{
                    StringVal = getString(columnIndex);
                } catch (SQLException e){ throw e; }

                if (StringVal == null)
                    return 0;
                try{
                    return Double.valueOf(StringVal).floatValue();
                } catch (NumberFormatException e){
                    throw Driver.Exception(-10404);
                }
            }
            default:
                throw Driver.Exception(-10402);
        }
      
    }


    public float getFloat(String columnName) throws SQLException{
        try{
            return getFloat(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    /**
     * Casts the getLong result, which keeps only the low 32 bits: 4,294,967,297 becomes 1; null
     * handling and wasNull come from getLong.
     */
    public int getInt(int columnIndex) throws SQLException{
        try{
            return (int)getLong(columnIndex);
        } catch (SQLException e){ throw e; }
    }


    public int getInt(String columnName) throws SQLException{
        try{
            return getInt(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    /**
     * REAL and DOUBLE slots are truncated toward zero, so 2.9 gives 2 and -2.9 gives -2; CHAR text
     * must be a plain integer for Long.parseLong, so "12.0" is reported as -10405 even though
     * getDouble accepts it.
     */
    public long getLong(int columnIndex) throws SQLException{
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);

        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return 0;
        }
        WasNullFlag = false;
        switch (Type[columnIndex-1]){
            case JDBC_TYPE_BINARY:
            case JDBC_TYPE_DATE: case JDBC_TYPE_TIME: case JDBC_TYPE_TIMESTAMP:
                throw Driver.Exception(-10403);
            case JDBC_TYPE_DOUBLE:
                return ((Double)Data[columnIndex-1]).longValue();
            case JDBC_TYPE_REAL:
                return ((Float)Data[columnIndex-1]).longValue();
            case JDBC_TYPE_CHAR: {
                String StringVal;
                try{
                    StringVal = getString(columnIndex);
                } catch (SQLException e){ throw e; }

                if (StringVal == null)
                    return 0;

                try{
                    return Long.parseLong(StringVal);
                } catch (NumberFormatException e){
                    throw Driver.Exception(-10405);
                }
            }
            default:
                throw Driver.Exception(-10402);
        }
      
    }


    public long getLong(String columnName) throws SQLException{
        try{
            return getLong(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    /**
     * Returns null after close(), because close() clears the field.
     */
    public java.sql.ResultSetMetaData getMetaData() throws SQLException{
        return Metadata;
    }


    /**
     * Checks for SQL NULL before consulting the metadata, so after close() the emptied slots
     * return null; otherwise the getter is chosen by the metadata column type, not by the slot's
     * tag, so an INTEGER column whose slot holds CHAR text is parsed through getInt.
     */
    public Object getObject(int columnIndex) throws SQLException{
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);

        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return null;
        }
        WasNullFlag = false;
        int colType;
        try{
            colType = Metadata.getColumnType(columnIndex);
        } catch (SQLException e){ throw e; }
    
        switch (colType){
            case Types.BINARY:
                try{ return             getBytes   (columnIndex); } catch (SQLException e){ throw e; }
            case Types.CHAR: case Types.VARCHAR:
                try{ return getString  (columnIndex); } catch (SQLException e){ throw e; }
            case Types.SMALLINT:
                try{ return new Short  (getShort   (columnIndex)); } catch (SQLException e){ throw e; }
            case Types.INTEGER:
                try{ return new Integer(getInt     (columnIndex)); } catch (SQLException e){ throw e; }
            case Types.BIGINT:
                try{ return new Long   (getLong    (columnIndex)); } catch (SQLException e){ throw e; }
            case Types.DECIMAL:
                try{ return             getBigDecimal(columnIndex); } catch (SQLException e){ throw e; }
            case Types.FLOAT:  case Types.DOUBLE:
                try{ return new Double (getDouble  (columnIndex)); } catch (SQLException e){ throw e; }
            case Types.REAL:          
                try{ return new Float  (getFloat   (columnIndex)); } catch (SQLException e){ throw e; }
            case Types.DATE:
                try{ return             getDate    (columnIndex);  } catch (SQLException e){ throw e; }
            case Types.TIME:
                try{ return             getTime    (columnIndex);  } catch (SQLException e){ throw e; }
            case Types.TIMESTAMP:
                try{ return             getTimestamp(columnIndex); } catch (SQLException e){ throw e; }
            // Column types without a branch here, such as NUMERIC or any binary type other than
            // BINARY, are reported as -10400.
            default: throw Driver.Exception(-10400);
        }
    }


    public Object getObject(int i, Map map) throws SQLException{
        throw Driver.Exception(-10400);
    }


    public Object getObject(String columnName) throws SQLException{
        try{
            return getObject(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    public Object getObject(String colName, Map map) throws SQLException{
        throw Driver.Exception(-10400);
    }


    public Ref getRef(int i) throws SQLException{
        throw Driver.Exception(-10400);
    }


    public Ref getRef(String colName) throws SQLException{
        throw Driver.Exception(-10400);
    }


    /**
     * Counts successful next() calls: 1 after the first row, and it keeps the last count once
     * next() has returned false.
     */
    public int getRow() throws SQLException{
        return CurrentRow;
    }


    /**
     * Casts the getLong result to 16 bits, so 70,000 becomes 4,464; null handling comes from
     * getLong.
     */
    public short getShort(int columnIndex) throws SQLException{
        try{
            return (short)getLong(columnIndex);
        } catch (SQLException e){ throw e; }
    }


    public short getShort(String columnName) throws SQLException{
        try{
            return getShort(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    public java.sql.Statement getStatement() throws SQLException{
        return statement;
    }


    /**
     * The one getter that renders every tag except BINARY as text; CHAR gives a new String, DOUBLE
     * and REAL use their toString, so 10,000,000.0 prints as "1.0E7", and date and time slots are
     * formatted in the JVM's default time zone.
     */
    public String getString(int columnIndex) throws SQLException{
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);

        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return null;
        }
        WasNullFlag = false;
        switch (Type[columnIndex-1]){
            case JDBC_TYPE_BINARY: throw Driver.Exception(-10403);
            case JDBC_TYPE_DOUBLE: return ((Double)Data[columnIndex-1]).toString();
            case JDBC_TYPE_REAL:   return ((Float)Data[columnIndex-1]).toString();
            case JDBC_TYPE_CHAR:   return new String((String)Data[columnIndex-1]);
            // The Long is divided by 1000 to get milliseconds, and Date.toString prints only the
            // year, month and day.
            case JDBC_TYPE_DATE:        {
                long DateVal = ((Long)Data[columnIndex-1]).longValue() / 1000;
                java.sql.Date  date = new java.sql.Date(DateVal);
                return date.toString();
            }
            // Same conversion to milliseconds; Time.toString prints only hours, minutes and
            // seconds, so the sub-second part is dropped.
            case JDBC_TYPE_TIME: {
                Time time = null;
                long TimeVal = ((Long)Data[columnIndex-1]).longValue() / 1000;
                time = new Time(TimeVal);
                return time.toString();
            }
            case JDBC_TYPE_TIMESTAMP: {
                java.sql.Timestamp timestamp = null;
                long tempTime = ((Long)Data[columnIndex-1]).longValue();
                long TimeVal  = tempTime / 1000;
                timestamp = new java.sql.Timestamp(TimeVal);
                // The last six digits of the Long are the fraction of the second, and times 1000
                // they give nanoseconds: 1,500,000,123,456 gives 1,500,000,123 ms and nanos
                // 123,456,000; a negative Long yields negative nanos, which setNanos rejects, so
                // the fraction is set to 0.
                long nanos = (tempTime % 1000000) * 1000;
                try{
                    timestamp.setNanos((int)nanos);
                } catch (IllegalArgumentException e){
                    timestamp.setNanos(0);
                }
                return timestamp.toString();
    
            }
            // UNKNOWN and any other unlisted tag are reported as -10402, distinct from -10403 for
            // a known tag that cannot be converted.
            default:
                throw Driver.Exception(-10402);
      }
    }


    public String getString(String columnName) throws SQLException{
        try{
            return getString(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    /**
     * TIME and TIMESTAMP slots both convert, dividing by 1000 to get milliseconds; DATE and
     * non-temporal tags give -10403, unknown tags -10402.
     */
    public Time getTime(int columnIndex) throws SQLException{
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);

        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return null;
        }
        WasNullFlag = false;
        switch (Type[columnIndex-1]){
            case JDBC_TYPE_CHAR:
            case JDBC_TYPE_BINARY:
            case JDBC_TYPE_REAL: case JDBC_TYPE_DOUBLE:
            case JDBC_TYPE_DATE:
                throw Driver.Exception(-10403);
            case JDBC_TYPE_TIME: case JDBC_TYPE_TIMESTAMP: {
                long timeVal = ((Long)Data[columnIndex-1]).longValue();
                timeVal /= 1000;
                return new Time(timeVal);
            }
            default:
                throw Driver.Exception(-10402);
        }
    }


    public Time getTime(int columnIndex, Calendar cal) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public Time getTime(String columnName) throws SQLException{
        try{
            return getTime(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    public Time getTime(String columnName, Calendar cal) throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * Accepts all three temporal tags and keeps the fraction of the second from the last six
     * digits, as getString does; non-temporal tags give -10403.
     */
    public Timestamp getTimestamp(int columnIndex) throws SQLException{
        if ((columnIndex < 1) ||
            (columnIndex > ColumnCount))
            throw Driver.Exception(-10304);

        if (Data[columnIndex-1] == null){
            WasNullFlag = true;
            return null;
        }
        WasNullFlag = false;
        switch (Type[columnIndex-1]){
            case JDBC_TYPE_BINARY:
            case JDBC_TYPE_REAL: case JDBC_TYPE_DOUBLE:
            case JDBC_TYPE_CHAR:
                throw Driver.Exception(-10403);
            case JDBC_TYPE_DATE: case JDBC_TYPE_TIME: case JDBC_TYPE_TIMESTAMP: {
                java.sql.Timestamp timestamp = null;
                long tempTime = ((Long)Data[columnIndex-1]).longValue();
                long TimeVal  = tempTime / 1000;
                timestamp = new java.sql.Timestamp(TimeVal);
                long nanos = (tempTime % 1000000) * 1000;
                try{
                    timestamp.setNanos((int)nanos);
                } catch (IllegalArgumentException e){
                    timestamp.setNanos(0);
                }
                return timestamp;
    
            }
            default:
                throw Driver.Exception(-10402);
        }
    }



    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public Timestamp getTimestamp(String columnName) throws SQLException{
        try{
            return getTimestamp(findColumn(columnName));
        } catch (SQLException e){ throw e; }
    }


    public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * Forward-only, matching the positioning methods, all of which throw except next().
     */
    public int getType() throws SQLException{
        return ResultSet.TYPE_FORWARD_ONLY;
    }


    /**
     * Unicode streams throw -10006; getAsciiStream and getCharacterStream are the available stream
     * getters.
     */
    public InputStream getUnicodeStream(int columnIndex) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public InputStream getUnicodeStream(String columnName) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public SQLWarning getWarnings() throws SQLException{
        return null;
    }


    public void insertRow() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public boolean isAfterLast() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public boolean isBeforeFirst() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public boolean isFirst() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public boolean isLast() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public boolean last() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void moveToCurrentRow() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void moveToInsertRow() throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * A handle of -1, from close() or a failed constructor, stops the fetch before the Driver is
     * called.
     */
    public boolean next() throws SQLException{
        int CmdResult;
    
        if (hstmt < 0)
            throw Driver.Exception(-10111);
    
        // The fetch fills the two arrays in place, so any slot it does not write keeps this null
        // and unknown tag and reads as SQL NULL instead of a value from the previous row.
        for (int i=0;i<Data.length;i++){
            Data[i] = null;
            Type[i] = JDBC_TYPE_UNKNOWN;
        }

        CmdResult = Driver.JDBCFetchScroll(hdbc, hstmt, SQL_FETCH_NEXT, Type, Data);
    
        // no more rows
        if (CmdResult == -10003)
            return false;
    
        try{
            // Any other non-success code is raised here, before the row is counted or rewritten.
            Driver.CheckResult(hdbc, hstmt, CmdResult);
        } catch (SQLException e){ throw e; }
    
        CurrentRow++;

        // The catalog rewrite runs after each successful fetch, so every catalog row reaches the
        // getters already normalized.
        if (Catalog != CATALOG_NONE)
            FixCatalogData();
      
        return true;
    }


    public boolean previous() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void refreshRow() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public boolean relative(int rows) throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * No row is ever changed through this cursor, so all three row-change queries return false.
     */
    public boolean rowDeleted() throws SQLException{
        return false;
    }


    public boolean rowInserted() throws SQLException{
        return false;
    }


    public boolean rowUpdated() throws SQLException{
        return false;
    }


    /**
     * The handle is checked first, so a closed cursor reports -10111 even for FETCH_FORWARD; every
     * other value, listed or not, falls to the default and gives -10007.
     */
    public void setFetchDirection(int direction) throws SQLException{
        if (hstmt < 0)
            throw Driver.Exception(-10111);

        switch (direction){
            case ResultSet.FETCH_FORWARD:
                break;
            case ResultSet.FETCH_REVERSE:
            case ResultSet.FETCH_UNKNOWN:
            case ResultSet.CONCUR_READ_ONLY:
            case ResultSet.CONCUR_UPDATABLE:
            default:   throw Driver.Exception(-10007);
        }
    }


    /**
     * Only checks that the handle is open; the requested size is not stored, and getFetchSize
     * keeps returning 1.
     */
    public void setFetchSize(int rows) throws SQLException{
        if (hstmt < 0)
            throw Driver.Exception(-10111);
    }
    

    /**
     * Every update method taking a column index throws -10006, as does every by-name variant
     * except updateTimestamp.
     */
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBoolean(int columnIndex, boolean x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBoolean(String columnName, boolean x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateByte(int columnIndex, byte x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateByte(String columnName, byte x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBytes(int columnIndex, byte[] x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBytes(String columnName, byte[] x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateCharacterStream(String columnName, Reader reader, int length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateDate(int columnIndex, Date x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateDate(String columnName, Date x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateDouble(int columnIndex, double x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateDouble(String columnName, double x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateFloat(int columnIndex, float x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateFloat(String columnName, float x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateInt(int columnIndex, int x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateInt(String columnName, int x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateLong(int columnIndex, long x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateLong(String columnName, long x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNull(int columnIndex) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNull(String columnName) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateObject(int columnIndex, Object x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateObject(int columnIndex, Object x, int scale) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateObject(String columnName, Object x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateObject(String columnName, Object x, int scale) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateRow() throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateShort(int columnIndex, short x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateShort(String columnName, short x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateString(int columnIndex, String x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateString(String columnName, String x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateTime(int columnIndex, Time x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateTime(String columnName, Time x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * Resolves the name first, so an unknown name gives -10304 from findColumn; a known name
     * reaches the index overload and gives -10006.
     */
    public void updateTimestamp(String columnName, Timestamp x) throws SQLException{
        try{
            updateTimestamp(findColumn(columnName), x);
        } catch (SQLException e){ throw e; }
    }


    /**
     * Reflects the last getter that got past its index check; a failed index or name lookup leaves
     * the previous value in place, and getInt and getShort set it through getLong.
     */
    public boolean wasNull() throws SQLException{
        return WasNullFlag;
    }


    /**
     * JDBC 4 members such as typed getObject, URL, RowId, NClob, SQLXML and the N-string getters
     * all throw -10006.
     */
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public java.net.URL getURL(int columnIndex) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateRef(int columnIndex, Ref x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBlob(int columnIndex, Blob x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateClob(int columnIndex, Clob x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateClob(int columnIndex, Reader reader) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateArray(int columnIndex, Array x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public java.sql.RowId getRowId(int columnIndex) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateRowId(int columnIndex, java.sql.RowId x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNString(int columnIndex, String nString) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNClob(int columnIndex, java.sql.NClob nClob) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNClob(int columnIndex, Reader reader) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public java.sql.NClob getNClob(int columnIndex) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public java.sql.SQLXML getSQLXML(int columnIndex) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateSQLXML(int columnIndex, java.sql.SQLXML xmlObject) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public String getNString(int columnIndex) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public Reader getNCharacterStream(int columnIndex) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public java.net.URL getURL(String columnLabel) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateRef(String columnLabel, Ref x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBlob(String columnLabel, Blob x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateClob(String columnLabel, Clob x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateClob(String columnLabel, Reader reader) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateArray(String columnLabel, Array x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public java.sql.RowId getRowId(String columnLabel) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateRowId(String columnLabel, java.sql.RowId x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNString(String columnLabel, String nString) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNClob(String columnLabel, java.sql.NClob nClob) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNClob(String columnLabel, Reader reader) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public java.sql.NClob getNClob(String columnLabel) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public java.sql.SQLXML getSQLXML(String columnLabel) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateSQLXML(String columnLabel, java.sql.SQLXML xmlObject) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public String getNString(String columnLabel) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public Reader getNCharacterStream(String columnLabel) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public int getHoldability() throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * Throws -10006 rather than reporting the handle state, so callers cannot test for closure
     * through this method.
     */
    public boolean isClosed() throws SQLException{
        throw Driver.Exception(-10006);
    }


    /**
     * Wrapper support throws -10006 for every interface, including java.sql.ResultSet itself.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException{
        throw Driver.Exception(-10006);
    }


    public boolean isWrapperFor(Class<?> iface) throws SQLException{
        throw Driver.Exception(-10006);
    }
}
