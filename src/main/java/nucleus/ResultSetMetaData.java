/*
 * Describes the columns of a result set for JDBC callers. For catalog queries it uses fixed
 * layouts; for an ordinary statement it asks the native driver about each column. The constructor
 * does all the work: it picks a column count, fetches the connection's catalog name, sizes nine
 * parallel per-column arrays and fills them, so each later getter is just a check plus an array
 * read. The java.sql getters take 1-based column numbers and read index column - 1. Close makes
 * the statement handle negative, after which every java.sql getter throws; FindColumn and the two
 * static type helpers don't check it.
 */
package nucleus;

import java.sql.SQLException;

/**
 * The columnNoNulls, columnNullable and columnNullableUnknown constants used below come from the
 * java.sql.ResultSetMetaData interface this class implements.
 */
public class ResultSetMetaData implements java.sql.ResultSetMetaData
{
	/**
	 * Native connection handle, passed to the driver calls made in the constructor.
	 */
	private int hdbc;
	/**
	 * Native statement handle, used by the constructor's driver calls and also as the open/closed
	 * flag. Close sets it to -1, and every java.sql getter throws -10111 while it is negative; a
	 * negative handle passed to the constructor has the same effect.
	 */
	private int hstmt;

	/**
	 * Selects the layout: one of the ResultSet.CATALOG_ constants picks a fixed catalog
	 * description, and any other value means a statement whose columns are described by the
	 * driver.
	 */
	private int Catalog;
	/**
	 * Column count and the length of every per-column array below; valid column numbers run from 1
	 * to ColumnCount.
	 */
	private int ColumnCount;
	/**
	 * Catalog name of the owning connection, read once in the constructor and returned for every
	 * column; it is never null once construction succeeds.
	 */
	private String CatalogName;
	/**
	 * Parallel arrays indexed by column - 1. All nine are allocated together with ColumnCount
	 * entries and filled by the same branch, so entry i of each array describes the same column.
	 */
	private String[] Name;
	private String[] TypeName;
	private int[] Type;
	private int[] Length;
	private int[] Precision;
	private int[] Scale;
	private int[] Display;
	/**
	 * Holds 0, 1 or 2, the interface's columnNoNulls, columnNullable and columnNullableUnknown
	 * values. The fixed layouts store SQL_NO_NULLS and SQL_NULLABLE directly because those codes
	 * share the values 0 and 1.
	 */
	private int[] Nullable;
	/**
	 * Holds UPDATABLE_ codes, not the driver's SQL_ATTR_ codes. The constructor translates between
	 * them because the numbers differ: a driver 0 (read-only) becomes UPDATABLE_READ, which is 2.
	 */
	private int[] Updatable;

	/**
	 * Size figures used only for the NON_UNIQUE column of the index layout.
	 */
	private static final int BOOLEAN_LENGTH = 1;
	private static final int BOOLEAN_PRECISION = 1;
	private static final int BOOLEAN_SCALE = 0;
	private static final int BOOLEAN_DISPLAY = 5;
	/**
	 * A SMALLINT display width of 6 leaves room for five digits plus a sign, as in -32768.
	 */
	private static final int SMALLINT_LENGTH = 2;
	private static final int SMALLINT_PRECISION = 5;
	private static final int SMALLINT_SCALE = 0;
	private static final int SMALLINT_DISPLAY = 6;
	/**
	 * An INTEGER display width of 11 is the length of -2147483648: ten digits plus a sign.
	 */
	private static final int INTEGER_LENGTH = 4;
	private static final int INTEGER_PRECISION = 10;
	private static final int INTEGER_SCALE = 0;
	private static final int INTEGER_DISPLAY = 11;
	/**
	 * Internal writability codes stored in Updatable. Only UPDATABLE_WRITE makes isWritable and
	 * isDefinitelyWritable true, and only UPDATABLE_READ makes isReadOnly true, so
	 * UPDATABLE_UNKNOWN answers false to all three.
	 */
	private static final int UPDATABLE_UNKNOWN = 0;
	private static final int UPDATABLE_WRITE = 1;
	private static final int UPDATABLE_READ = 2;
	/**
	 * Native type codes passed to GetJDBCType and GetJDBCTypeName when building the fixed layouts;
	 * 12, 4 and 5 are also the java.sql.Types values of VARCHAR, INTEGER and SMALLINT.
	 */
	private static final int SQL_VARCHAR = 12;
	private static final int SQL_INTEGER = 4;
	private static final int SQL_SMALLINT = 5;
	/**
	 * Nullability codes as the driver reports them. The default branch maps 0 and 1 explicitly and
	 * treats every other value, SQL_NULLABLE_UNKNOWN included, as unknown.
	 */
	private static final int SQL_NO_NULLS = 0;
	private static final int SQL_NULLABLE = 1;
	private static final int SQL_NULLABLE_UNKNOWN = 2;
	/**
	 * Writability codes as the driver reports them, translated into UPDATABLE_ codes by the
	 * constructor's default branch.
	 */
	private static final int SQL_ATTR_READ_ONLY = 0;
	private static final int SQL_ATTR_WRITE = 1;
	private static final int SQL_ATTR_READWRITE_UNKNOWN = 2;

	/**
	 * Builds the whole description eagerly, so the native handles are only needed here. It throws
	 * -10005 when the catalog name, or a driver column's name or type name, comes back null, and
	 * it passes on any SQLException raised while checking a driver return code.
	 */
	public ResultSetMetaData(final Connection con, final int hDbc, final int hStmt, final int catalog) throws SQLException
	{
		// Return code of each column-description call, checked straight after the call; only the
		// default branch sets it.
		int rc;

		// The handles are stored before either switch runs because both default branches pass hdbc
		// and hstmt to the driver.
		hdbc = hDbc;
		hstmt = hStmt;
		Catalog = catalog;
		// Both fields start out empty and are overwritten on every path that returns normally.
		CatalogName = null;
		ColumnCount = 0;

		// This first pass fixes only the column count, because the arrays must be sized before any
		// branch can fill them. Each count must equal the number of entries the matching case of
		// the second switch writes, or that case runs past the arrays and throws
		// ArrayIndexOutOfBoundsException. For example, CATALOG_TABLES sets 5 and fills indexes 0
		// to 4.
		switch (Catalog)
		{
			case ResultSet.CATALOG_CATALOGS:
				ColumnCount = 1;
				break;
			case ResultSet.CATALOG_SCHEMAS:
				ColumnCount = 1;
				break;
			case ResultSet.CATALOG_TABLETYPES:
				ColumnCount = 1;
				break;
			case ResultSet.CATALOG_TABLES:
				ColumnCount = 5;
				break;
			case ResultSet.CATALOG_TABLEPRIVILEGES:
				ColumnCount = 7;
				break;
			case ResultSet.CATALOG_COLUMNS:
				ColumnCount = 18;
				break;
			case ResultSet.CATALOG_COLUMNPRIVILEGES:
				ColumnCount = 8;
				break;
			case ResultSet.CATALOG_PROCEDURES:
				ColumnCount = 8;
				break;
			case ResultSet.CATALOG_PROCEDURECOLUMNS:
				ColumnCount = 13;
				break;
			case ResultSet.CATALOG_PRIMARYKEYS:
				ColumnCount = 6;
				break;
			case ResultSet.CATALOG_EXPORTEDKEYS:
				ColumnCount = 14;
				break;
			case ResultSet.CATALOG_IMPORTEDKEYS:
				ColumnCount = 14;
				break;
			case ResultSet.CATALOG_CROSSREFERENCE:
				ColumnCount = 14;
				break;
			case ResultSet.CATALOG_BESTROWIDENTIFIER:
				ColumnCount = 8;
				break;
			case ResultSet.CATALOG_INDEXINFO:
				ColumnCount = 13;
				break;
			case ResultSet.CATALOG_VERSIONCOLUMNS:
				ColumnCount = 8;
				break;
			// CATALOG_TYPEINFO gets a count of 18 here but has no case in the second switch, so
			// its 18 column descriptions are fetched from the driver by the default branch there.
			case ResultSet.CATALOG_TYPEINFO:
				ColumnCount = 18;
				break;
			default:
				// Any value not listed is treated as an ordinary statement, and the driver reports
				// its column count. A count of 0 gives empty arrays, so getColumnCount returns 0
				// and every column number fails the range check.
				ColumnCount = Driver.JDBCGetIRDCount(hdbc, hstmt);
		}

		// The catalog name is fetched for every kind of result, before the arrays exist, so a null
		// name aborts construction even for fixed catalog layouts.
		CatalogName = con.GetCatalogName();

		if (CatalogName == null)
		{
			throw Driver.Exception(-10005);
		}

		// All nine arrays share one length, which keeps them parallel.
		Name = new String[ColumnCount];
		Type = new int[ColumnCount];
		TypeName = new String[ColumnCount];
		Length = new int[ColumnCount];
		Precision = new int[ColumnCount];
		Scale = new int[ColumnCount];
		Display = new int[ColumnCount];
		Nullable = new int[ColumnCount];
		Updatable = new int[ColumnCount];

		// This second pass fills the arrays. Fixed catalog cases describe read-only VARCHAR,
		// SMALLINT or INTEGER columns with preset sizes, and the default branch asks the driver
		// about each column in turn.
		switch (Catalog)
		{
			// One NOT NULL VARCHAR(128) column. Every fixed column in this switch is marked
			// UPDATABLE_READ, so isReadOnly returns true for all of them.
			case ResultSet.CATALOG_CATALOGS:
				// TABLE_CAT
				Name[0] = new String("TABLE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				// Name columns in every fixed layout use 128 for length, precision and display
				// alike, and every VARCHAR column keeps scale 0.
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NO_NULLS;
				Updatable[0] = UPDATABLE_READ;
				break;

			// Same shape as the catalog list; only the column name differs.
			case ResultSet.CATALOG_SCHEMAS:
				// TABLE_SCHEM
				Name[0] = new String("TABLE_SCHEM");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NO_NULLS;
				Updatable[0] = UPDATABLE_READ;
				break;

			// Also one NOT NULL 128-character name column.
			case ResultSet.CATALOG_TABLETYPES:
				// TABLE_TYPE
				Name[0] = new String("TABLE_TYPE");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NO_NULLS;
				Updatable[0] = UPDATABLE_READ;
				break;

			// Five columns. Catalog, schema and REMARKS may be null, while table name and type may
			// not.
			case ResultSet.CATALOG_TABLES:
				// TABLE_CAT
				Name[0] = new String("TABLE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				// TABLE_CAT is nullable in this layout, unlike the single-column catalog list
				// above, where it is stored as NOT NULL.
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// TABLE_SCHEM
				Name[1] = new String("TABLE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// TABLE_NAME
				Name[2] = new String("TABLE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				// The table name is the first column of this layout that is stored as NOT NULL.
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// TABLE_TYPE
				Name[3] = new String("TABLE_TYPE");
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 128;
				Precision[3] = 128;
				Scale[3] = 0;
				Display[3] = 128;
				Nullable[3] = SQL_NO_NULLS;
				Updatable[3] = UPDATABLE_READ;

				// REMARKS
				Name[4] = new String("REMARKS");
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				// REMARKS is the one wider column, using 254 for length, precision and display
				// instead of 128.
				Length[4] = 254;
				Precision[4] = 254;
				Scale[4] = 0;
				Display[4] = 254;
				Nullable[4] = SQL_NULLABLE;
				Updatable[4] = UPDATABLE_READ;
				break;

			// Seven columns: the three table-identifying columns, then GRANTOR, GRANTEE, PRIVILEGE
			// and IS_GRANTABLE. Of the four added ones, only GRANTOR and IS_GRANTABLE may be null.
			case ResultSet.CATALOG_TABLEPRIVILEGES:
				// TABLE_CAT
				Name[0] = new String("TABLE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// TABLE_SCHEM
				Name[1] = new String("TABLE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// TABLE_NAME
				Name[2] = new String("TABLE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// GRANTOR
				Name[3] = new String("GRANTOR");
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 128;
				Precision[3] = 128;
				Scale[3] = 0;
				Display[3] = 128;
				Nullable[3] = SQL_NULLABLE;
				Updatable[3] = UPDATABLE_READ;

				// GRANTEE
				Name[4] = new String("GRANTEE");
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[4] = 128;
				Precision[4] = 128;
				Scale[4] = 0;
				Display[4] = 128;
				Nullable[4] = SQL_NO_NULLS;
				Updatable[4] = UPDATABLE_READ;

				// PRIVILEGE
				Name[5] = new String("PRIVILEGE");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[5] = 128;
				Precision[5] = 128;
				Scale[5] = 0;
				Display[5] = 128;
				Nullable[5] = SQL_NO_NULLS;
				Updatable[5] = UPDATABLE_READ;

				// IS_GRANTABLE
				Name[6] = new String("IS_GRANTABLE");
				Type[6] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[6] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				// A 3-character column, sized the same way as IS_NULLABLE in the columns layout.
				Length[6] = 3;
				Precision[6] = 3;
				Scale[6] = 0;
				Display[6] = 3;
				Nullable[6] = SQL_NULLABLE;
				Updatable[6] = UPDATABLE_READ;
				break;

			// Eighteen columns, matching the count set in the first switch. Numeric columns take
			// their sizes from the SMALLINT_ or INTEGER_ constants rather than from literal
			// widths.
			case ResultSet.CATALOG_COLUMNS:
				// TABLE_CAT
				Name[0] = new String("TABLE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// TABLE_SCHEM
				Name[1] = new String("TABLE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// TABLE_NAME
				Name[2] = new String("TABLE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// COLUMN_NAME
				Name[3] = new String("COLUMN_NAME");
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 128;
				Precision[3] = 128;
				Scale[3] = 0;
				Display[3] = 128;
				Nullable[3] = SQL_NO_NULLS;
				Updatable[3] = UPDATABLE_READ;

				// DATA_TYPE SMALLINT NOT NULL,
				Name[4] = new String("DATA_TYPE");
				// DATA_TYPE is the one SMALLINT column of this layout; the size and position
				// columns after it use the INTEGER type code.
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[4] = SMALLINT_LENGTH;
				Precision[4] = SMALLINT_PRECISION;
				Scale[4] = SMALLINT_SCALE;
				Display[4] = SMALLINT_DISPLAY;
				Nullable[4] = SQL_NO_NULLS;
				Updatable[4] = UPDATABLE_READ;

				// TYPE_NAME
				Name[5] = new String("TYPE_NAME");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[5] = 128;
				Precision[5] = 128;
				Scale[5] = 0;
				Display[5] = 128;
				Nullable[5] = SQL_NO_NULLS;
				Updatable[5] = UPDATABLE_READ;

				// COLUMN_SIZE INTEGER,
				Name[6] = new String("COLUMN_SIZE");
				// All nine INTEGER columns in this layout are stored as SQL_NO_NULLS, so
				// isNullable reports columnNoNulls for each of them.
				Type[6] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[6] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[6] = INTEGER_LENGTH;
				Precision[6] = INTEGER_PRECISION;
				Scale[6] = INTEGER_SCALE;
				Display[6] = INTEGER_DISPLAY;
				Nullable[6] = SQL_NO_NULLS;
				Updatable[6] = UPDATABLE_READ;

				// BUFFER_LENGTH INTEGER,
				Name[7] = new String("BUFFER_LENGTH");
				Type[7] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[7] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[7] = INTEGER_LENGTH;
				Precision[7] = INTEGER_PRECISION;
				Scale[7] = INTEGER_SCALE;
				Display[7] = INTEGER_DISPLAY;
				Nullable[7] = SQL_NO_NULLS;
				Updatable[7] = UPDATABLE_READ;

				// DECIMAL_DIGITS INTEGER,
				Name[8] = new String("DECIMAL_DIGITS");
				Type[8] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[8] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[8] = INTEGER_LENGTH;
				Precision[8] = INTEGER_PRECISION;
				Scale[8] = INTEGER_SCALE;
				Display[8] = INTEGER_DISPLAY;
				Nullable[8] = SQL_NO_NULLS;
				Updatable[8] = UPDATABLE_READ;

				// NUM_PREC_RADIX INTEGER,
				Name[9] = new String("NUM_PREC_RADIX");
				Type[9] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[9] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[9] = INTEGER_LENGTH;
				Precision[9] = INTEGER_PRECISION;
				Scale[9] = INTEGER_SCALE;
				Display[9] = INTEGER_DISPLAY;
				Nullable[9] = SQL_NO_NULLS;
				Updatable[9] = UPDATABLE_READ;

				// NULLABLE INTEGER NOT NULL,
				Name[10] = new String("NULLABLE");
				Type[10] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[10] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[10] = INTEGER_LENGTH;
				Precision[10] = INTEGER_PRECISION;
				Scale[10] = INTEGER_SCALE;
				Display[10] = INTEGER_DISPLAY;
				Nullable[10] = SQL_NO_NULLS;
				Updatable[10] = UPDATABLE_READ;

				// REMARKS VARCHAR(254),
				Name[11] = new String("REMARKS");
				Type[11] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[11] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				// REMARKS and COLUMN_DEF are the 254-wide, nullable text columns of this layout.
				Length[11] = 254;
				Precision[11] = 254;
				Scale[11] = 0;
				Display[11] = 254;
				Nullable[11] = SQL_NULLABLE;
				Updatable[11] = UPDATABLE_READ;

				// COLUMN_DEF VARCHAR(254),
				Name[12] = new String("COLUMN_DEF");
				Type[12] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[12] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[12] = 254;
				Precision[12] = 254;
				Scale[12] = 0;
				Display[12] = 254;
				Nullable[12] = SQL_NULLABLE;
				Updatable[12] = UPDATABLE_READ;

				// SQL_DATA_TYPE INTEGER,
				Name[13] = new String("SQL_DATA_TYPE");
				Type[13] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[13] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[13] = INTEGER_LENGTH;
				Precision[13] = INTEGER_PRECISION;
				Scale[13] = INTEGER_SCALE;
				Display[13] = INTEGER_DISPLAY;
				Nullable[13] = SQL_NO_NULLS;
				Updatable[13] = UPDATABLE_READ;

				// SQL_DATETIME_SUB INTEGER,
				Name[14] = new String("SQL_DATETIME_SUB");
				Type[14] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[14] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[14] = INTEGER_LENGTH;
				Precision[14] = INTEGER_PRECISION;
				Scale[14] = INTEGER_SCALE;
				Display[14] = INTEGER_DISPLAY;
				Nullable[14] = SQL_NO_NULLS;
				Updatable[14] = UPDATABLE_READ;

				// CHAR_OCTET_LENGTH INTEGER,
				Name[15] = new String("CHAR_OCTET_LENGTH");
				Type[15] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[15] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[15] = INTEGER_LENGTH;
				Precision[15] = INTEGER_PRECISION;
				Scale[15] = INTEGER_SCALE;
				Display[15] = INTEGER_DISPLAY;
				Nullable[15] = SQL_NO_NULLS;
				Updatable[15] = UPDATABLE_READ;

				// ORDINAL_POSITION INTEGER NOT NULL,
				Name[16] = new String("ORDINAL_POSITION");
				Type[16] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[16] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[16] = INTEGER_LENGTH;
				Precision[16] = INTEGER_PRECISION;
				Scale[16] = INTEGER_SCALE;
				Display[16] = INTEGER_DISPLAY;
				Nullable[16] = SQL_NO_NULLS;
				Updatable[16] = UPDATABLE_READ;

				// IS_NULLABLE VARCHAR(3)
				Name[17] = new String("IS_NULLABLE");
				Type[17] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[17] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				// IS_NULLABLE is 3 characters wide and, unlike IS_GRANTABLE in the privilege
				// layouts, is stored as NOT NULL.
				Length[17] = 3;
				Precision[17] = 3;
				Scale[17] = 0;
				Display[17] = 3;
				Nullable[17] = SQL_NO_NULLS;
				Updatable[17] = UPDATABLE_READ;
				break;

			// Repeats the table-privilege layout with COLUMN_NAME inserted at index 3. That shifts
			// the grant columns to indexes 4 to 7 and gives the count of 8.
			case ResultSet.CATALOG_COLUMNPRIVILEGES:
				// TABLE_CAT
				Name[0] = new String("TABLE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// TABLE_SCHEM
				Name[1] = new String("TABLE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// TABLE_NAME
				Name[2] = new String("TABLE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// COLUMN_NAME
				Name[3] = new String("COLUMN_NAME");
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 128;
				Precision[3] = 128;
				Scale[3] = 0;
				Display[3] = 128;
				Nullable[3] = SQL_NO_NULLS;
				Updatable[3] = UPDATABLE_READ;

				// GRANTOR
				Name[4] = new String("GRANTOR");
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[4] = 128;
				Precision[4] = 128;
				Scale[4] = 0;
				Display[4] = 128;
				Nullable[4] = SQL_NULLABLE;
				Updatable[4] = UPDATABLE_READ;

				// GRANTEE
				Name[5] = new String("GRANTEE");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[5] = 128;
				Precision[5] = 128;
				Scale[5] = 0;
				Display[5] = 128;
				Nullable[5] = SQL_NO_NULLS;
				Updatable[5] = UPDATABLE_READ;

				// PRIVILEGE
				Name[6] = new String("PRIVILEGE");
				Type[6] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[6] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[6] = 128;
				Precision[6] = 128;
				Scale[6] = 0;
				Display[6] = 128;
				Nullable[6] = SQL_NO_NULLS;
				Updatable[6] = UPDATABLE_READ;

				// IS_GRANTABLE VARCHAR(3),
				Name[7] = new String("IS_GRANTABLE");
				Type[7] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[7] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[7] = 3;
				Precision[7] = 3;
				Scale[7] = 0;
				Display[7] = 3;
				Nullable[7] = SQL_NULLABLE;
				Updatable[7] = UPDATABLE_READ;
				break;

			// Eight columns. Three of them, at indexes 3 to 5, are placeholders named unused.
			case ResultSet.CATALOG_PROCEDURES:
				// PROCEDURE_CAT
				Name[0] = new String("PROCEDURE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// PROCEDURE_SCHEM
				Name[1] = new String("PROCEDURE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// PROCEDURE_NAME
				Name[2] = new String("PROCEDURE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// unused
				Name[3] = new String("unused");
				// Each placeholder is a nullable 1-character VARCHAR. Since they share a name,
				// FindColumn("unused") returns 4, the first match.
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 1;
				Precision[3] = 1;
				Scale[3] = 0;
				Display[3] = 1;
				Nullable[3] = SQL_NULLABLE;
				Updatable[3] = UPDATABLE_READ;

				// unused
				Name[4] = new String("unused");
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[4] = 1;
				Precision[4] = 1;
				Scale[4] = 0;
				Display[4] = 1;
				Nullable[4] = SQL_NULLABLE;
				Updatable[4] = UPDATABLE_READ;

				// unused
				Name[5] = new String("unused");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[5] = 1;
				Precision[5] = 1;
				Scale[5] = 0;
				Display[5] = 1;
				Nullable[5] = SQL_NULLABLE;
				Updatable[5] = UPDATABLE_READ;

				// REMARKS
				Name[6] = new String("REMARKS");
				Type[6] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[6] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[6] = 254;
				Precision[6] = 254;
				Scale[6] = 0;
				Display[6] = 254;
				Nullable[6] = SQL_NULLABLE;
				Updatable[6] = UPDATABLE_READ;

				// PROCEDURE_TYPE
				Name[7] = new String("PROCEDURE_TYPE");
				// PROCEDURE_TYPE is the only SMALLINT column of this layout, and it is NOT NULL.
				Type[7] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[7] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[7] = SMALLINT_LENGTH;
				Precision[7] = SMALLINT_PRECISION;
				Scale[7] = SMALLINT_SCALE;
				Display[7] = SMALLINT_DISPLAY;
				Nullable[7] = SQL_NO_NULLS;
				Updatable[7] = UPDATABLE_READ;
				break;

			// Thirteen columns. COLUMN_TYPE, DATA_TYPE, SCALE and RADIX are SMALLINT; PRECISION,
			// LENGTH and NULLABLE are INTEGER. Only the catalog, schema and REMARKS columns may be
			// null.
			case ResultSet.CATALOG_PROCEDURECOLUMNS:
				// PROCEDURE_CAT
				Name[0] = new String("PROCEDURE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// PROCEDURE_SCHEM
				Name[1] = new String("PROCEDURE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// PROCEDURE_NAME
				Name[2] = new String("PROCEDURE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// COLUMN_NAME
				Name[3] = new String("COLUMN_NAME");
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 128;
				Precision[3] = 128;
				Scale[3] = 0;
				Display[3] = 128;
				Nullable[3] = SQL_NO_NULLS;
				Updatable[3] = UPDATABLE_READ;

				// COLUMN_TYPE
				Name[4] = new String("COLUMN_TYPE");
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[4] = SMALLINT_LENGTH;
				Precision[4] = SMALLINT_PRECISION;
				Scale[4] = SMALLINT_SCALE;
				Display[4] = SMALLINT_DISPLAY;
				Nullable[4] = SQL_NO_NULLS;
				Updatable[4] = UPDATABLE_READ;

				// DATA_TYPE
				Name[5] = new String("DATA_TYPE");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[5] = SMALLINT_LENGTH;
				Precision[5] = SMALLINT_PRECISION;
				Scale[5] = SMALLINT_SCALE;
				Display[5] = SMALLINT_DISPLAY;
				Nullable[5] = SQL_NO_NULLS;
				Updatable[5] = UPDATABLE_READ;

				// TYPE_NAME
				Name[6] = new String("TYPE_NAME");
				Type[6] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[6] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[6] = 128;
				Precision[6] = 128;
				Scale[6] = 0;
				Display[6] = 128;
				Nullable[6] = SQL_NO_NULLS;
				Updatable[6] = UPDATABLE_READ;

				// PRECISION
				Name[7] = new String("PRECISION");
				Type[7] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[7] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[7] = INTEGER_LENGTH;
				Precision[7] = INTEGER_PRECISION;
				Scale[7] = INTEGER_SCALE;
				Display[7] = INTEGER_DISPLAY;
				Nullable[7] = SQL_NO_NULLS;
				Updatable[7] = UPDATABLE_READ;

				// LENGTH
				Name[8] = new String("LENGTH");
				Type[8] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[8] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[8] = INTEGER_LENGTH;
				Precision[8] = INTEGER_PRECISION;
				Scale[8] = INTEGER_SCALE;
				Display[8] = INTEGER_DISPLAY;
				Nullable[8] = SQL_NO_NULLS;
				Updatable[8] = UPDATABLE_READ;

				// SCALE
				Name[9] = new String("SCALE");
				Type[9] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[9] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[9] = SMALLINT_LENGTH;
				Precision[9] = SMALLINT_PRECISION;
				Scale[9] = SMALLINT_SCALE;
				Display[9] = SMALLINT_DISPLAY;
				Nullable[9] = SQL_NO_NULLS;
				Updatable[9] = UPDATABLE_READ;

				// RADIX
				Name[10] = new String("RADIX");
				Type[10] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[10] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[10] = SMALLINT_LENGTH;
				Precision[10] = SMALLINT_PRECISION;
				Scale[10] = SMALLINT_SCALE;
				Display[10] = SMALLINT_DISPLAY;
				Nullable[10] = SQL_NO_NULLS;
				Updatable[10] = UPDATABLE_READ;

				// NULLABLE INTEGER NOT NULL,
				Name[11] = new String("NULLABLE");
				Type[11] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[11] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[11] = INTEGER_LENGTH;
				Precision[11] = INTEGER_PRECISION;
				Scale[11] = INTEGER_SCALE;
				Display[11] = INTEGER_DISPLAY;
				Nullable[11] = SQL_NO_NULLS;
				Updatable[11] = UPDATABLE_READ;

				// REMARKS
				Name[12] = new String("REMARKS");
				Type[12] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[12] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[12] = 254;
				Precision[12] = 254;
				Scale[12] = 0;
				Display[12] = 254;
				Nullable[12] = SQL_NULLABLE;
				Updatable[12] = UPDATABLE_READ;
				break;

			// Six columns. KEY_SEQ is the only numeric one, and PK_NAME, the catalog and the
			// schema may be null.
			case ResultSet.CATALOG_PRIMARYKEYS:
				// TABLE_CAT
				Name[0] = new String("TABLE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// TABLE_SCHEM
				Name[1] = new String("TABLE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// TABLE_NAME
				Name[2] = new String("TABLE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// COLUMN_NAME
				Name[3] = new String("COLUMN_NAME");
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 128;
				Precision[3] = 128;
				Scale[3] = 0;
				Display[3] = 128;
				Nullable[3] = SQL_NO_NULLS;
				Updatable[3] = UPDATABLE_READ;

				// KEY_SEQ
				Name[4] = new String("KEY_SEQ");
				// KEY_SEQ uses the SMALLINT sizes: length 2, precision 5, display 6.
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[4] = SMALLINT_LENGTH;
				Precision[4] = SMALLINT_PRECISION;
				Scale[4] = SMALLINT_SCALE;
				Display[4] = SMALLINT_DISPLAY;
				Nullable[4] = SQL_NO_NULLS;
				Updatable[4] = UPDATABLE_READ;

				// PK_NAME
				Name[5] = new String("PK_NAME");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[5] = 128;
				Precision[5] = 128;
				Scale[5] = 0;
				Display[5] = 128;
				Nullable[5] = SQL_NULLABLE;
				Updatable[5] = UPDATABLE_READ;
				break;

			// Exported keys, imported keys and cross references share this one 14-column layout
			// through case fall-through, so a change here affects all three. The first switch
			// gives each of them the matching count of 14.
			case ResultSet.CATALOG_EXPORTEDKEYS:
			case ResultSet.CATALOG_IMPORTEDKEYS:
			case ResultSet.CATALOG_CROSSREFERENCE:
				// PKTABLE_CAT
				Name[0] = new String("PKTABLE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// PKTABLE_SCHEM
				Name[1] = new String("PKTABLE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// PKTABLE_NAME
				Name[2] = new String("PKTABLE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// PKCOLUMN_NAME
				Name[3] = new String("PKCOLUMN_NAME");
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 128;
				Precision[3] = 128;
				Scale[3] = 0;
				Display[3] = 128;
				Nullable[3] = SQL_NO_NULLS;
				Updatable[3] = UPDATABLE_READ;

				// FKTABLE_CAT
				Name[4] = new String("FKTABLE_CAT");
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[4] = 128;
				Precision[4] = 128;
				Scale[4] = 0;
				Display[4] = 128;
				Nullable[4] = SQL_NULLABLE;
				Updatable[4] = UPDATABLE_READ;

				// FKTABLE_SCHEM
				Name[5] = new String("FKTABLE_SCHEM");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[5] = 128;
				Precision[5] = 128;
				Scale[5] = 0;
				Display[5] = 128;
				Nullable[5] = SQL_NULLABLE;
				Updatable[5] = UPDATABLE_READ;

				// FKTABLE_NAME
				Name[6] = new String("FKTABLE_NAME");
				Type[6] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[6] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[6] = 128;
				Precision[6] = 128;
				Scale[6] = 0;
				Display[6] = 128;
				Nullable[6] = SQL_NO_NULLS;
				Updatable[6] = UPDATABLE_READ;

				// FKCOLUMN_NAME
				Name[7] = new String("FKCOLUMN_NAME");
				Type[7] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[7] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[7] = 128;
				Precision[7] = 128;
				Scale[7] = 0;
				Display[7] = 128;
				Nullable[7] = SQL_NO_NULLS;
				Updatable[7] = UPDATABLE_READ;

				// KEY_SEQ
				Name[8] = new String("KEY_SEQ");
				// KEY_SEQ, UPDATE_RULE, DELETE_RULE and DEFERRABILITY are the SMALLINT columns.
				// The nullable ones are both catalogs, both schemas, FK_NAME and PK_NAME.
				Type[8] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[8] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[8] = SMALLINT_LENGTH;
				Precision[8] = SMALLINT_PRECISION;
				Scale[8] = SMALLINT_SCALE;
				Display[8] = SMALLINT_DISPLAY;
				Nullable[8] = SQL_NO_NULLS;
				Updatable[8] = UPDATABLE_READ;

				// UPDATE_RULE
				Name[9] = new String("UPDATE_RULE");
				Type[9] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[9] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[9] = SMALLINT_LENGTH;
				Precision[9] = SMALLINT_PRECISION;
				Scale[9] = SMALLINT_SCALE;
				Display[9] = SMALLINT_DISPLAY;
				Nullable[9] = SQL_NO_NULLS;
				Updatable[9] = UPDATABLE_READ;

				// DELETE_RULE
				Name[10] = new String("DELETE_RULE");
				Type[10] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[10] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[10] = SMALLINT_LENGTH;
				Precision[10] = SMALLINT_PRECISION;
				Scale[10] = SMALLINT_SCALE;
				Display[10] = SMALLINT_DISPLAY;
				Nullable[10] = SQL_NO_NULLS;
				Updatable[10] = UPDATABLE_READ;

				// FK_NAME
				Name[11] = new String("FK_NAME");
				Type[11] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[11] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[11] = 128;
				Precision[11] = 128;
				Scale[11] = 0;
				Display[11] = 128;
				Nullable[11] = SQL_NULLABLE;
				Updatable[11] = UPDATABLE_READ;

				// PK_NAME
				Name[12] = new String("PK_NAME");
				Type[12] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[12] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[12] = 128;
				Precision[12] = 128;
				Scale[12] = 0;
				Display[12] = 128;
				Nullable[12] = SQL_NULLABLE;
				Updatable[12] = UPDATABLE_READ;

				// DEFERRABILITY
				Name[13] = new String("DEFERRABILITY");
				Type[13] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[13] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[13] = SMALLINT_LENGTH;
				Precision[13] = SMALLINT_PRECISION;
				Scale[13] = SMALLINT_SCALE;
				Display[13] = SMALLINT_DISPLAY;
				Nullable[13] = SQL_NO_NULLS;
				Updatable[13] = UPDATABLE_READ;
				break;

			// Best row identifier and version columns share this 8-column layout through
			// fall-through. Every column in it is stored as NOT NULL.
			case ResultSet.CATALOG_BESTROWIDENTIFIER:
			case ResultSet.CATALOG_VERSIONCOLUMNS:
				// SCOPE
				Name[0] = new String("SCOPE");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[0] = SMALLINT_LENGTH;
				Precision[0] = SMALLINT_PRECISION;
				Scale[0] = SMALLINT_SCALE;
				Display[0] = SMALLINT_DISPLAY;
				Nullable[0] = SQL_NO_NULLS;
				Updatable[0] = UPDATABLE_READ;

				// COLUMN_NAME
				Name[1] = new String("COLUMN_NAME");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NO_NULLS;
				Updatable[1] = UPDATABLE_READ;

				// DATA_TYPE
				Name[2] = new String("DATA_TYPE");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[2] = SMALLINT_LENGTH;
				Precision[2] = SMALLINT_PRECISION;
				Scale[2] = SMALLINT_SCALE;
				Display[2] = SMALLINT_DISPLAY;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// TYPE_NAME
				Name[3] = new String("TYPE_NAME");
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[3] = 128;
				Precision[3] = 128;
				Scale[3] = 0;
				Display[3] = 128;
				Nullable[3] = SQL_NO_NULLS;
				Updatable[3] = UPDATABLE_READ;

				// COLUMN_SIZE
				Name[4] = new String("COLUMN_SIZE");
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[4] = INTEGER_LENGTH;
				Precision[4] = INTEGER_PRECISION;
				Scale[4] = INTEGER_SCALE;
				Display[4] = INTEGER_DISPLAY;
				Nullable[4] = SQL_NO_NULLS;
				Updatable[4] = UPDATABLE_READ;

				// BUFFER_LENGTH
				Name[5] = new String("BUFFER_LENGTH");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[5] = INTEGER_LENGTH;
				Precision[5] = INTEGER_PRECISION;
				Scale[5] = INTEGER_SCALE;
				Display[5] = INTEGER_DISPLAY;
				Nullable[5] = SQL_NO_NULLS;
				Updatable[5] = UPDATABLE_READ;

				// DECIMAL_DIGITS
				Name[6] = new String("DECIMAL_DIGITS");
				// DECIMAL_DIGITS is SMALLINT in this layout, whereas the columns layout gives it
				// the INTEGER type code.
				Type[6] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[6] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[6] = SMALLINT_LENGTH;
				Precision[6] = SMALLINT_PRECISION;
				Scale[6] = SMALLINT_SCALE;
				Display[6] = SMALLINT_DISPLAY;
				Nullable[6] = SQL_NO_NULLS;
				Updatable[6] = UPDATABLE_READ;

				// PSEUDO_COLUMN
				Name[7] = new String("PSEUDO_COLUMN");
				Type[7] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[7] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[7] = SMALLINT_LENGTH;
				Precision[7] = SMALLINT_PRECISION;
				Scale[7] = SMALLINT_SCALE;
				Display[7] = SMALLINT_DISPLAY;
				Nullable[7] = SQL_NO_NULLS;
				Updatable[7] = UPDATABLE_READ;
				break;

			// Thirteen index columns, matching the count in the first switch.
			case ResultSet.CATALOG_INDEXINFO:
				// TABLE_CAT
				Name[0] = new String("TABLE_CAT");
				Type[0] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[0] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[0] = 128;
				Precision[0] = 128;
				Scale[0] = 0;
				Display[0] = 128;
				Nullable[0] = SQL_NULLABLE;
				Updatable[0] = UPDATABLE_READ;

				// TABLE_SCHEM
				Name[1] = new String("TABLE_SCHEM");
				Type[1] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[1] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[1] = 128;
				Precision[1] = 128;
				Scale[1] = 0;
				Display[1] = 128;
				Nullable[1] = SQL_NULLABLE;
				Updatable[1] = UPDATABLE_READ;

				// TABLE_NAME
				Name[2] = new String("TABLE_NAME");
				Type[2] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[2] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[2] = 128;
				Precision[2] = 128;
				Scale[2] = 0;
				Display[2] = 128;
				Nullable[2] = SQL_NO_NULLS;
				Updatable[2] = UPDATABLE_READ;

				// NON_UNIQUE
				Name[3] = new String("NON_UNIQUE");
				// NON_UNIQUE takes the INTEGER type code but the BOOLEAN_ size constants, so it
				// reports length 1, precision 1, scale 0 and display 5.
				Type[3] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[3] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[3] = BOOLEAN_LENGTH;
				Precision[3] = BOOLEAN_PRECISION;
				Scale[3] = BOOLEAN_SCALE;
				Display[3] = BOOLEAN_DISPLAY;
				Nullable[3] = SQL_NO_NULLS;
				Updatable[3] = UPDATABLE_READ;

				// INDEX_QUALIFIER
				Name[4] = new String("INDEX_QUALIFIER");
				Type[4] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[4] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[4] = 128;
				Precision[4] = 128;
				Scale[4] = 0;
				Display[4] = 128;
				Nullable[4] = SQL_NULLABLE;
				Updatable[4] = UPDATABLE_READ;

				// INDEX_NAME
				Name[5] = new String("INDEX_NAME");
				Type[5] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[5] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[5] = 128;
				Precision[5] = 128;
				Scale[5] = 0;
				Display[5] = 128;
				Nullable[5] = SQL_NULLABLE;
				Updatable[5] = UPDATABLE_READ;

				// TYPE
				Name[6] = new String("TYPE");
				// TYPE and ORDINAL_POSITION are SMALLINT, while CARDINALITY and PAGES are INTEGER;
				// all four are stored as NOT NULL.
				Type[6] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[6] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[6] = SMALLINT_LENGTH;
				Precision[6] = SMALLINT_PRECISION;
				Scale[6] = SMALLINT_SCALE;
				Display[6] = SMALLINT_DISPLAY;
				Nullable[6] = SQL_NO_NULLS;
				Updatable[6] = UPDATABLE_READ;

				// ORDINAL_POSITION
				Name[7] = new String("ORDINAL_POSITION");
				Type[7] = ResultSetMetaData.GetJDBCType(SQL_SMALLINT);
				TypeName[7] = ResultSetMetaData.GetJDBCTypeName(SQL_SMALLINT);
				Length[7] = SMALLINT_LENGTH;
				Precision[7] = SMALLINT_PRECISION;
				Scale[7] = SMALLINT_SCALE;
				Display[7] = SMALLINT_DISPLAY;
				Nullable[7] = SQL_NO_NULLS;
				Updatable[7] = UPDATABLE_READ;

				// COLUMN_NAME
				Name[8] = new String("COLUMN_NAME");
				// COLUMN_NAME, ASC_OR_DESC and FILTER_CONDITION may be null, as may the catalog,
				// schema, qualifier and index name.
				Type[8] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[8] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[8] = 128;
				Precision[8] = 128;
				Scale[8] = 0;
				Display[8] = 128;
				Nullable[8] = SQL_NULLABLE;
				Updatable[8] = UPDATABLE_READ;

				// ASC_OR_DESC
				Name[9] = new String("ASC_OR_DESC");
				Type[9] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[9] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[9] = 128;
				Precision[9] = 128;
				Scale[9] = 0;
				Display[9] = 128;
				Nullable[9] = SQL_NULLABLE;
				Updatable[9] = UPDATABLE_READ;

				// CARDINALITY
				Name[10] = new String("CARDINALITY");
				Type[10] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[10] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[10] = INTEGER_LENGTH;
				Precision[10] = INTEGER_PRECISION;
				Scale[10] = INTEGER_SCALE;
				Display[10] = INTEGER_DISPLAY;
				Nullable[10] = SQL_NO_NULLS;
				Updatable[10] = UPDATABLE_READ;

				// PAGES
				Name[11] = new String("PAGES");
				Type[11] = ResultSetMetaData.GetJDBCType(SQL_INTEGER);
				TypeName[11] = ResultSetMetaData.GetJDBCTypeName(SQL_INTEGER);
				Length[11] = INTEGER_LENGTH;
				Precision[11] = INTEGER_PRECISION;
				Scale[11] = INTEGER_SCALE;
				Display[11] = INTEGER_DISPLAY;
				Nullable[11] = SQL_NO_NULLS;
				Updatable[11] = UPDATABLE_READ;

				// FILTER_CONDITION
				Name[12] = new String("FILTER_CONDITION");
				Type[12] = ResultSetMetaData.GetJDBCType(SQL_VARCHAR);
				TypeName[12] = ResultSetMetaData.GetJDBCTypeName(SQL_VARCHAR);
				Length[12] = 128;
				Precision[12] = 128;
				Scale[12] = 0;
				Display[12] = 128;
				Nullable[12] = SQL_NULLABLE;
				Updatable[12] = UPDATABLE_READ;
				break;

			// Ordinary statements, and catalog kinds without a fixed layout here, get each
			// column's description from the driver.
			default:
			{
				// One-element arrays act as out-parameters for the native call, because Java
				// passes ints and String references by value. They are reused for every column, so
				// each value is copied into the per-column arrays before the next call overwrites
				// it.
				final int type[] = new int[1];
				final int display[] = new int[1];
				final int length[] = new int[1];
				final int precision[] = new int[1];
				final int scale[] = new int[1];
				final int nullable[] = new int[1];
				final int updatable[] = new int[1];
				final String name[] = new String[1];
				final String typeName[] = new String[1];

				// Runs once per column counted in the first switch; with a count of 0, nothing is
				// fetched.
				for (int i = 0; i < ColumnCount; i++)
				{
					// The driver's column numbers start at 1, so loop index i is requested as i +
					// 1. For example, the third column is requested as 3 and stored at index 2.
					rc = Driver.JDBCGetColumnDescription(hdbc, hstmt, i + 1, type, display, length, precision, scale, nullable, updatable, name, typeName);

					try
					{
						// An SQLException from checking the return code ends construction before
						// any later column is read.
						Driver.CheckResult(hdbc, hstmt, rc);
					}
					catch (SQLException err)
					{
						// The driver's exception is passed on unchanged.
						throw err;
					}

					// A null name or type name aborts with -10005, the same code as a null catalog
					// name. This keeps every stored Name and TypeName entry non-null, which
					// FindColumn and the copying getters rely on.
					if (name[0] == null)
					{
						throw Driver.Exception(-10005);
					}

					if (typeName[0] == null)
					{
						throw Driver.Exception(-10005);
					}

					// Driver values are stored as given, including the type code, which does not
					// go through GetJDBCType; only nullability and writability are translated
					// below.
					Name[i] = name[0];
					Type[i] = type[0];
					TypeName[i] = typeName[0];
					Length[i] = length[0];
					Precision[i] = precision[0];
					Scale[i] = scale[0];
					Display[i] = display[0];

					// Driver nullability 0 and 1 map to columnNoNulls and columnNullable. Any
					// other value, such as 2, becomes columnNullableUnknown.
					switch (nullable[0])
					{
						case SQL_NO_NULLS:
							Nullable[i] = ResultSetMetaData.columnNoNulls;
							break;
						case SQL_NULLABLE:
							Nullable[i] = ResultSetMetaData.columnNullable;
							break;
						default:
							Nullable[i] = ResultSetMetaData.columnNullableUnknown;
					}

					// Driver read-only 0 becomes UPDATABLE_READ (2), and write 1 becomes
					// UPDATABLE_WRITE (1). Anything else becomes UPDATABLE_UNKNOWN (0), for which
					// isReadOnly, isWritable and isDefinitelyWritable all return false.
					switch (updatable[0])
					{
						case SQL_ATTR_READ_ONLY:
							Updatable[i] = UPDATABLE_READ;
							break;
						case SQL_ATTR_WRITE:
							Updatable[i] = UPDATABLE_WRITE;
							break;
						default:
							// SQL_ATTR_READWRITE_UNKNOWN
							Updatable[i] = UPDATABLE_UNKNOWN;
					}
				}
			}
		}
	}

	/**
	 * Marks the object closed by making the statement handle negative, which every java.sql getter
	 * checks first. It changes nothing else, so calling it again has no further effect.
	 */
	public void Close()
	{
		hstmt = -1;
	}

    /**
     * Maps a column name to its 1-based number, ignoring case, or returns 0 when the name is null
     * or matches nothing. Unlike the java.sql getters, it does not check whether Close was called.
     */
    public int FindColumn(final String name)
    {
        if (name == null)
        {
            return 0;
        }

        // Scans in column order and returns the first match, so duplicate names resolve to the
        // lowest number. For example, "UNUSED" gives 4 in the procedures layout.
        for (int i = 0; i < ColumnCount; i++)
        {
			if (Name[i].compareToIgnoreCase(name) == 0)
			{
				return i + 1;
			}
		}

		return 0;
	}

    /**
     * Converts a native type code to a java.sql type by delegating to ResultSet, so both classes
     * use the same mapping.
     */
    public static int GetJDBCType(final int type)
    {
    	return ResultSet.GetJDBCType(type);
    }

    /**
     * Same delegation for the type name; the fixed layouts store its result in TypeName.
     */
    public static String GetJDBCTypeName(final int type)
    {
    	return ResultSet.GetJDBCTypeName(type);
    }

    // java.sql.ResultSetMetaData

	public String getCatalogName(final int column) throws SQLException
	{
		// The closed check comes before the range check, so after Close even column 1 fails with
		// -10111 rather than -10304.
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		// Column numbers are 1-based: with 5 columns, 1 to 5 pass, and 0 or 6 throw -10304.
		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		// Returns a new String equal to the connection's catalog name; the value is the same for
		// every column, fixed catalog layouts included.
		return new String(CatalogName);
	}

	/**
	 * After the closed and range checks it still throws, with -10006, so for a valid column the
	 * error code is the only answer a caller gets.
	 */
	public String getColumnClassName(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		throw Driver.Exception(-10006);
	}

	/**
	 * Only the closed check applies here; a result with no columns returns 0.
	 */
	public int getColumnCount() throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		return ColumnCount;
	}

	/**
	 * Returns the stored display width: for example 11 for an INTEGER column of a catalog layout,
	 * or 128 for a name column.
	 */
	public int getColumnDisplaySize(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return Display[column - 1];
	}

	/**
	 * Label and name are the same stored value. This method returns the stored String itself,
	 * while getColumnName returns a new copy.
	 */
	public String getColumnLabel(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return Name[column - 1];
	}

	public String getColumnName(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		// new String gives an equal but distinct copy of the stored name, which is never null.
		return new String(Name[column - 1]);
	}

	/**
	 * Returns the stored type: GetJDBCType's result for fixed layouts, or the driver's value as
	 * given for statements.
	 */
	public int getColumnType(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return Type[column - 1];
	}

	/**
	 * TypeName entries are never null once construction succeeds, so making the copy never meets a
	 * null.
	 */
	public String getColumnTypeName(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return new String(TypeName[column - 1]);
	}

	/**
	 * For fixed name columns, precision equals length, for example 128; SMALLINT and INTEGER
	 * columns report 5 and 10.
	 */
	public int getPrecision(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return Precision[column - 1];
	}

	/**
	 * Zero for every fixed catalog column; for statements, whatever the driver reported.
	 */
	public int getScale(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return Scale[column - 1];
	}

	/**
	 * Schemas are not tracked per column, so any valid column yields a new empty string.
	 */
	public String getSchemaName(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return new String("");
	}

	/**
	 * Table names are not tracked per column either, so any valid column yields a new empty
	 * string.
	 */
	public String getTableName(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return new String("");
	}

	/**
	 * No auto-increment flag is stored, so every valid column answers false.
	 */
	public boolean isAutoIncrement(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return false;
	}

	/**
	 * Case sensitivity is not stored, so every valid column answers false, whatever its type.
	 */
	public boolean isCaseSensitive(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return false;
	}

	/**
	 * No currency flag is stored, so every valid column answers false.
	 */
	public boolean isCurrency(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return false;
	}

	/**
	 * Same test as isWritable: true only for UPDATABLE_WRITE, which only the driver branch can
	 * produce.
	 */
	public boolean isDefinitelyWritable(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		if (Updatable[column - 1] == UPDATABLE_WRITE)
		{
			return true;
		}

		return false;
	}

	/**
	 * Returns 0, 1 or 2 in the interface's nullability encoding; fixed layouts only ever give 0 or
	 * 1.
	 */
	public int isNullable(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		return Nullable[column - 1];
	}

	/**
	 * True only for UPDATABLE_READ, which covers every fixed catalog column and driver columns
	 * reported as read-only; unknown writability gives false.
	 */
	public boolean isReadOnly(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		if (Updatable[column - 1] == UPDATABLE_READ)
		{
			return true;
		}

		return false;
	}

	/**
	 * Only java.sql.Types.BINARY counts as unsearchable, so types such as VARBINARY or
	 * LONGVARBINARY still return true.
	 */
	public boolean isSearchable(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		if (Type[column - 1] == java.sql.Types.BINARY)
		{
			return false;
		}

		return true;
	}

	/**
	 * Signed only for the seven listed numeric types; NUMERIC, TINYINT and all non-numeric types
	 * fall to the default and return false.
	 */
	public boolean isSigned(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		switch (Type[column - 1])
		{
			case java.sql.Types.BIGINT:
			case java.sql.Types.DECIMAL:
			case java.sql.Types.INTEGER:
			case java.sql.Types.SMALLINT:
			case java.sql.Types.FLOAT:
			case java.sql.Types.REAL:
			case java.sql.Types.DOUBLE:
				return true;
			default:
				return false;
		}
	}

	/**
	 * True only when the driver reported the column as writable; fixed catalog columns always
	 * return false here.
	 */
	public boolean isWritable(final int column) throws SQLException
	{
		if (hstmt < 0)
		{
			throw Driver.Exception(-10111);
		}

		if ((column < 1) || (column > ColumnCount))
		{
			throw Driver.Exception(-10304);
		}

		if (Updatable[column - 1] == UPDATABLE_WRITE)
		{
			return true;
		}

		return false;
	}

	/**
	 * Wrapping is not supported: this throws -10006 for any class, without checking whether the
	 * object is closed.
	 */
	public <T> T unwrap(final Class<T> iface) throws SQLException
	{
		throw Driver.Exception(-10006);
	}

	/**
	 * Throws -10006 rather than returning false, whatever class is passed, so callers cannot probe
	 * for wrapped interfaces.
	 */
	public boolean isWrapperFor(final Class<?> iface) throws SQLException
	{
		throw Driver.Exception(-10006);
	}
}
