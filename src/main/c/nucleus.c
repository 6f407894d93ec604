/*
 * Native half of the Nucleus JDBC bridge driver: the static native functions
 * of nucleus.Driver over the ODBC API. Connections and statements cross to
 * Java as integer handles (>= 0); a failure is a negative error code, and a
 * failed ODBC call keeps the handle's diagnostic for Driver.CheckResult and
 * returns -10001. Text crosses as UTF-8.
 */
#include <jni.h>
#include <sql.h>
#include <sqlext.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <pthread.h>

#define MAX_HDBC 256
#define MAX_HSTMT 4096

#define DB_ERROR -10001
#define NO_DATA -10003
#define CONNECTION_CLOSED -10109
#define STATEMENT_NOT_PREPARED -10110
#define SQL_TEXT_NULL -10300
#define UNKNOWN_TYPE -10402

/* JDBC_TYPE_* codes of nucleus.ResultSet */
#define JDBC_TYPE_NULL -1
#define JDBC_TYPE_UNKNOWN 0
#define JDBC_TYPE_CHAR 1
#define JDBC_TYPE_BINARY 4
#define JDBC_TYPE_REAL 14
#define JDBC_TYPE_DOUBLE 15
#define JDBC_TYPE_DATE 16
#define JDBC_TYPE_TIME 17
#define JDBC_TYPE_TIMESTAMP 18

/* ResultSet.CATALOG_* kinds */
enum { CATALOG_CATALOGS = 1, CATALOG_SCHEMAS, CATALOG_TABLETYPES, CATALOG_TABLES, CATALOG_TABLEPRIVILEGES,
       CATALOG_COLUMNS, CATALOG_COLUMNPRIVILEGES, CATALOG_PROCEDURES, CATALOG_PROCEDURECOLUMNS,
       CATALOG_PRIMARYKEYS, CATALOG_EXPORTEDKEYS, CATALOG_IMPORTEDKEYS, CATALOG_CROSSREFERENCE,
       CATALOG_BESTROWIDENTIFIER, CATALOG_INDEXINFO, CATALOG_VERSIONCOLUMNS, CATALOG_TYPEINFO };

typedef struct {
    SQLHANDLE handle;
    int owner;              /* for a statement: its hdbc */
    SQLULEN accessMode;     /* for a connection: the SQL_ATTR_ACCESS_MODE it was given */
    char state[6];
    char *message;
} Slot;

static SQLHENV henv = SQL_NULL_HENV;
static Slot connections[MAX_HDBC + 1];   /* hdbc n in [n + 1]; [0] keeps a failed connect's diagnostic */
static Slot statements[MAX_HSTMT];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static jclass StringClass, FloatClass, DoubleClass, LongClass, ResultSetClass;
static jmethodID StringFromBytes, StringGetBytes, FloatValueOf, DoubleValueOf, LongValueOf;
static jmethodID FloatValue, DoubleValue, LongValue, GetJDBCType;
static jstring UTF8;

static jclass GlobalClass(JNIEnv *env, const char *name)
{
    jclass local = (*env)->FindClass(env, name);
    jclass global = (*env)->NewGlobalRef(env, local);
    (*env)->DeleteLocalRef(env, local);
    return global;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *env;

    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    StringClass = GlobalClass(env, "java/lang/String");
    FloatClass = GlobalClass(env, "java/lang/Float");
    DoubleClass = GlobalClass(env, "java/lang/Double");
    LongClass = GlobalClass(env, "java/lang/Long");
    ResultSetClass = GlobalClass(env, "nucleus/ResultSet");
    StringFromBytes = (*env)->GetMethodID(env, StringClass, "<init>", "([BLjava/lang/String;)V");
    StringGetBytes = (*env)->GetMethodID(env, StringClass, "getBytes", "(Ljava/lang/String;)[B");
    FloatValueOf = (*env)->GetStaticMethodID(env, FloatClass, "valueOf", "(F)Ljava/lang/Float;");
    DoubleValueOf = (*env)->GetStaticMethodID(env, DoubleClass, "valueOf", "(D)Ljava/lang/Double;");
    LongValueOf = (*env)->GetStaticMethodID(env, LongClass, "valueOf", "(J)Ljava/lang/Long;");
    FloatValue = (*env)->GetMethodID(env, FloatClass, "floatValue", "()F");
    DoubleValue = (*env)->GetMethodID(env, DoubleClass, "doubleValue", "()D");
    LongValue = (*env)->GetMethodID(env, LongClass, "longValue", "()J");
    GetJDBCType = (*env)->GetStaticMethodID(env, ResultSetClass, "GetJDBCType", "(I)I");
    UTF8 = (*env)->NewGlobalRef(env, (*env)->NewStringUTF(env, "UTF-8"));

    if (!SQL_SUCCEEDED(SQLAllocHandle(SQL_HANDLE_ENV, SQL_NULL_HANDLE, &henv))) return JNI_ERR;
    SQLSetEnvAttr(henv, SQL_ATTR_ODBC_VERSION, (SQLPOINTER) SQL_OV_ODBC3, 0);
    return JNI_VERSION_1_6;
}

/* ---- text ---- */

/* A Java string as NUL-terminated UTF-8 (free it), or NULL for null. */
static char *GetText(JNIEnv *env, jstring text)
{
    jbyteArray bytes;
    jsize length;
    char *utf8;

    if (text == NULL) return NULL;
    bytes = (*env)->CallObjectMethod(env, text, StringGetBytes, UTF8);
    length = (*env)->GetArrayLength(env, bytes);
    utf8 = malloc(length + 1);
    (*env)->GetByteArrayRegion(env, bytes, 0, length, (jbyte *) utf8);
    utf8[length] = '\0';
    (*env)->DeleteLocalRef(env, bytes);
    return utf8;
}

static jstring NewText(JNIEnv *env, const char *utf8, jsize length)
{
    jbyteArray bytes = (*env)->NewByteArray(env, length);
    jstring text;

    (*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) utf8);
    text = (*env)->NewObject(env, StringClass, StringFromBytes, bytes, UTF8);
    (*env)->DeleteLocalRef(env, bytes);
    return text;
}

static void SetText(JNIEnv *env, jobjectArray out, const char *utf8)
{
    jstring text;

    if (out == NULL) return;
    text = utf8 == NULL ? NULL : NewText(env, utf8, strlen(utf8));
    (*env)->SetObjectArrayElement(env, out, 0, text);
}

static void SetInt(JNIEnv *env, jintArray out, jint value)
{
    if (out != NULL) (*env)->SetIntArrayRegion(env, out, 0, 1, &value);
}

/* ---- handles and diagnostics ---- */

static int NewSlot(Slot *slots, int count, SQLHANDLE handle, int owner)
{
    int i;

    pthread_mutex_lock(&lock);
    for (i = 0; i < count && slots[i].handle != NULL; i++);
    if (i < count) {
        slots[i].handle = handle;
        slots[i].owner = owner;
    }
    pthread_mutex_unlock(&lock);
    return i < count ? i : -1;
}

static void FreeSlot(Slot *slot)
{
    free(slot->message);
    memset(slot, 0, sizeof(Slot));
}

static Slot *Connection(jint hdbc)
{
    return (hdbc >= 0 && hdbc < MAX_HDBC) ? &connections[hdbc + 1] : &connections[0];
}

static SQLHDBC Dbc(jint hdbc)
{
    return (hdbc >= 0 && hdbc < MAX_HDBC) ? connections[hdbc + 1].handle : NULL;
}

static SQLHSTMT Stmt(jint hstmt)
{
    return (hstmt >= 0 && hstmt < MAX_HSTMT) ? statements[hstmt].handle : NULL;
}

static void Keep(Slot *slot, const char *state, const char *message)
{
    free(slot->message);
    strncpy(slot->state, state, 5);
    slot->state[5] = '\0';
    slot->message = strdup(message);
}

/* Keeps the handle's first diagnostic record in slot and returns -10001. */
static int Fail(Slot *slot, SQLSMALLINT type, SQLHANDLE handle)
{
    SQLCHAR state[6] = "HY000", text[SQL_MAX_MESSAGE_LENGTH];
    SQLINTEGER native;
    SQLSMALLINT length;

    if (handle == NULL || !SQL_SUCCEEDED(SQLGetDiagRec(type, handle, 1, state, &native, text, sizeof(text), &length)))
        strcpy((char *) text, "Invalid handle or no diagnostic");
    Keep(slot, (char *) state, (char *) text);
    return DB_ERROR;
}

static int FailDbc(jint hdbc)
{
    return Fail(Connection(hdbc), SQL_HANDLE_DBC, Dbc(hdbc));
}

static int FailStmt(jint hstmt)
{
    return Fail((hstmt >= 0 && hstmt < MAX_HSTMT) ? &statements[hstmt] : &connections[0], SQL_HANDLE_STMT, Stmt(hstmt));
}

JNIEXPORT jstring JNICALL Java_nucleus_Driver_JDBCGetError(JNIEnv *env, jclass cls, jint hdbc, jint hstmt, jobjectArray sqlState)
{
    Slot *slot = (hstmt >= 0 && hstmt < MAX_HSTMT) ? &statements[hstmt] : Connection(hdbc);

    if (slot->message == NULL) return NULL;
    SetText(env, sqlState, slot->state);
    return NewText(env, slot->message, strlen(slot->message));
}

/* ---- connections ---- */

static SQLRETURN GetAttr(SQLHDBC dbc, SQLINTEGER attribute, SQLULEN *value)
{
    *value = 0;
    return SQLGetConnectAttr(dbc, attribute, value, sizeof(*value), NULL);
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCConnect(JNIEnv *env, jclass cls, jstring connString, jobjectArray outConnStr)
{
    SQLHDBC dbc;
    SQLCHAR out[1024];
    SQLSMALLINT length;
    SQLRETURN rc;
    char *in;
    int hdbc;

    if (!SQL_SUCCEEDED(SQLAllocHandle(SQL_HANDLE_DBC, henv, &dbc))) return Fail(&connections[0], SQL_HANDLE_ENV, henv);
    in = GetText(env, connString);
    rc = SQLDriverConnect(dbc, NULL, (SQLCHAR *) in, SQL_NTS, out, sizeof(out), &length, SQL_DRIVER_NOPROMPT);
    free(in);
    if (!SQL_SUCCEEDED(rc)) {
        Fail(&connections[0], SQL_HANDLE_DBC, dbc);
        SQLFreeHandle(SQL_HANDLE_DBC, dbc);
        return DB_ERROR;
    }
    hdbc = NewSlot(connections + 1, MAX_HDBC, dbc, -1);
    if (hdbc < 0) {
        SQLDisconnect(dbc);
        SQLFreeHandle(SQL_HANDLE_DBC, dbc);
        Keep(&connections[0], "08004", "Too many connections");
        return DB_ERROR;
    }
    GetAttr(dbc, SQL_ATTR_ACCESS_MODE, &Connection(hdbc)->accessMode);
    SetText(env, outConnStr, (char *) out);
    return hdbc;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCDisconnect(JNIEnv *env, jclass cls, jint hdbc)
{
    int i;

    if (Dbc(hdbc) == NULL) return CONNECTION_CLOSED;
    if (!SQL_SUCCEEDED(SQLDisconnect(Dbc(hdbc)))) return FailDbc(hdbc);
    /* SQLDisconnect freed the connection's statements */
    pthread_mutex_lock(&lock);
    for (i = 0; i < MAX_HSTMT; i++)
        if (statements[i].handle != NULL && statements[i].owner == hdbc) FreeSlot(&statements[i]);
    pthread_mutex_unlock(&lock);
    SQLFreeHandle(SQL_HANDLE_DBC, Dbc(hdbc));
    FreeSlot(Connection(hdbc));
    return 0;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCCommit(JNIEnv *env, jclass cls, jint hdbc, jboolean commit)
{
    if (!SQL_SUCCEEDED(SQLEndTran(SQL_HANDLE_DBC, Dbc(hdbc), commit ? SQL_COMMIT : SQL_ROLLBACK))) return FailDbc(hdbc);
    return 0;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCGetConnectionOptions(JNIEnv *env, jclass cls, jint hdbc,
        jbooleanArray autocommit, jintArray isolation, jbooleanArray readOnly)
{
    SQLULEN on, level;
    jboolean flag;

    if (!SQL_SUCCEEDED(GetAttr(Dbc(hdbc), SQL_ATTR_AUTOCOMMIT, &on))
        || !SQL_SUCCEEDED(GetAttr(Dbc(hdbc), SQL_ATTR_TXN_ISOLATION, &level)))
        return FailDbc(hdbc);
    flag = on == SQL_AUTOCOMMIT_ON;
    (*env)->SetBooleanArrayRegion(env, autocommit, 0, 1, &flag);
    SetInt(env, isolation, (jint) level);
    flag = Connection(hdbc)->accessMode == SQL_MODE_READ_ONLY;
    (*env)->SetBooleanArrayRegion(env, readOnly, 0, 1, &flag);
    return 0;
}

static jint SetAttr(jint hdbc, SQLINTEGER attribute, SQLULEN value)
{
    if (!SQL_SUCCEEDED(SQLSetConnectAttr(Dbc(hdbc), attribute, (SQLPOINTER) value, 0))) return FailDbc(hdbc);
    return 0;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCSetConnectionAutocommit(JNIEnv *env, jclass cls, jint hdbc, jboolean autocommit)
{
    return SetAttr(hdbc, SQL_ATTR_AUTOCOMMIT, autocommit ? SQL_AUTOCOMMIT_ON : SQL_AUTOCOMMIT_OFF);
}

/* The access mode is a hint that an ODBC driver may take without keeping it
   (psqlODBC does), so the connection keeps the mode it was given. */
JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCSetConnectionReadOnly(JNIEnv *env, jclass cls, jint hdbc, jboolean readOnly)
{
    SQLULEN mode = readOnly ? SQL_MODE_READ_ONLY : SQL_MODE_READ_WRITE;
    jint result = SetAttr(hdbc, SQL_ATTR_ACCESS_MODE, mode);

    if (result == 0) Connection(hdbc)->accessMode = mode;
    return result;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCSetConnectionIsolation(JNIEnv *env, jclass cls, jint hdbc, jint isolation)
{
    return SetAttr(hdbc, SQL_ATTR_TXN_ISOLATION, (SQLULEN) isolation);
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCNativeSql(JNIEnv *env, jclass cls, jint hdbc, jstring sql, jobjectArray outSql)
{
    char *in = GetText(env, sql), *out;
    SQLINTEGER length = 0;

    if (!SQL_SUCCEEDED(SQLNativeSql(Dbc(hdbc), (SQLCHAR *) in, SQL_NTS, NULL, 0, &length))) {
        free(in);
        return FailDbc(hdbc);
    }
    out = malloc(length + 1);
    if (!SQL_SUCCEEDED(SQLNativeSql(Dbc(hdbc), (SQLCHAR *) in, SQL_NTS, (SQLCHAR *) out, length + 1, &length))) {
        free(in);
        free(out);
        return FailDbc(hdbc);
    }
    SetText(env, outSql, out);
    free(in);
    free(out);
    return 0;
}

/* SQLGetInfo: a character answer into text[0] when text is given, else a number into value[0]. */
JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCGetInfo(JNIEnv *env, jclass cls, jint hdbc, jint infoType, jintArray value, jobjectArray text)
{
    char answer[4096];
    union { SQLUINTEGER integer; SQLUSMALLINT small; } number;
    SQLSMALLINT length = sizeof(number.integer);

    if (text != NULL) {
        if (!SQL_SUCCEEDED(SQLGetInfo(Dbc(hdbc), infoType, answer, sizeof(answer), NULL))) return FailDbc(hdbc);
        SetText(env, text, answer);
        return 0;
    }
    number.integer = 0;
    if (!SQL_SUCCEEDED(SQLGetInfo(Dbc(hdbc), infoType, &number, sizeof(number), &length))) return FailDbc(hdbc);
    SetInt(env, value, length == sizeof(SQLUSMALLINT) ? (jint) number.small : (jint) number.integer);
    return 0;
}

/* ---- statements ---- */

static jint NewStatement(JNIEnv *env, jint hdbc, jboolean parsing, SQLHSTMT *stmt)
{
    jint hstmt;

    if (Dbc(hdbc) == NULL) return CONNECTION_CLOSED;
    if (!SQL_SUCCEEDED(SQLAllocHandle(SQL_HANDLE_STMT, Dbc(hdbc), stmt))) return FailDbc(hdbc);
    hstmt = NewSlot(statements, MAX_HSTMT, *stmt, hdbc);
    if (hstmt < 0) {
        SQLFreeHandle(SQL_HANDLE_STMT, *stmt);
        Keep(Connection(hdbc), "HY014", "Too many statements");
        return DB_ERROR;
    }
    SQLSetStmtAttr(*stmt, SQL_ATTR_NOSCAN, (SQLPOINTER) (SQLULEN) (parsing ? SQL_NOSCAN_OFF : SQL_NOSCAN_ON), 0);
    return hstmt;
}

/* Keeps a failed new statement's diagnostic under its connection, hands it
   back in message[0] and drops the statement. */
static jint FailNew(JNIEnv *env, jint hdbc, jint hstmt, jobjectArray message)
{
    Fail(Connection(hdbc), SQL_HANDLE_STMT, Stmt(hstmt));
    SetText(env, message, Connection(hdbc)->message);
    SQLFreeHandle(SQL_HANDLE_STMT, Stmt(hstmt));
    FreeSlot(&statements[hstmt]);
    return DB_ERROR;
}

static void SetLimits(SQLHSTMT stmt, jint maxLength, jint maxRows)
{
    SQLSetStmtAttr(stmt, SQL_ATTR_MAX_LENGTH, (SQLPOINTER) (SQLULEN) maxLength, 0);
    SQLSetStmtAttr(stmt, SQL_ATTR_MAX_ROWS, (SQLPOINTER) (SQLULEN) maxRows, 0);
}

static void GetLimits(JNIEnv *env, SQLHSTMT stmt, jintArray newMaxLength, jintArray newMaxRows, jintArray newRowCount)
{
    SQLULEN maxLength = 0, maxRows = 0;
    SQLLEN rows = -1;

    SQLGetStmtAttr(stmt, SQL_ATTR_MAX_LENGTH, &maxLength, sizeof(maxLength), NULL);
    SQLGetStmtAttr(stmt, SQL_ATTR_MAX_ROWS, &maxRows, sizeof(maxRows), NULL);
    if (!SQL_SUCCEEDED(SQLRowCount(stmt, &rows))) rows = -1;
    SetInt(env, newMaxLength, (jint) maxLength);
    SetInt(env, newMaxRows, (jint) maxRows);
    SetInt(env, newRowCount, (jint) rows);
}

static int Executed(SQLRETURN rc)
{
    return SQL_SUCCEEDED(rc) || rc == SQL_NO_DATA;
}

/* A new statement with sql prepared on it; on failure the database's message goes to message[0]. */
static jint NewPrepared(JNIEnv *env, jint hdbc, jstring sql, jboolean parsing, jobjectArray message, SQLHSTMT *stmt)
{
    SQLRETURN rc;
    jint hstmt;
    char *text;

    if (sql == NULL) return SQL_TEXT_NULL;
    hstmt = NewStatement(env, hdbc, parsing, stmt);
    if (hstmt < 0) return hstmt;
    text = GetText(env, sql);
    rc = SQLPrepare(*stmt, (SQLCHAR *) text, SQL_NTS);
    free(text);
    if (!SQL_SUCCEEDED(rc)) return FailNew(env, hdbc, hstmt, message);
    return hstmt;
}

/* Prepares sql on a new statement and runs it unless it has parameter
   markers: those are left for the caller, which refuses them. */
JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCExecDirect(JNIEnv *env, jclass cls, jint hdbc, jstring sql, jboolean parsing,
        jint maxLength, jint maxRows, jintArray newMaxLength, jintArray newMaxRows, jintArray newRowCount, jobjectArray message)
{
    SQLHSTMT stmt;
    SQLSMALLINT params = 0;
    SQLRETURN rc;
    jint hstmt = NewPrepared(env, hdbc, sql, parsing, message, &stmt);

    if (hstmt < 0) return hstmt;
    SetLimits(stmt, maxLength, maxRows);
    rc = SQLNumParams(stmt, &params);
    if (SQL_SUCCEEDED(rc) && params == 0) rc = SQLExecute(stmt);
    if (!Executed(rc)) return FailNew(env, hdbc, hstmt, message);
    GetLimits(env, stmt, newMaxLength, newMaxRows, newRowCount);
    return hstmt;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCPrepare(JNIEnv *env, jclass cls, jint hdbc, jstring sql, jboolean parsing, jobjectArray message)
{
    SQLHSTMT stmt;

    return NewPrepared(env, hdbc, sql, parsing, message, &stmt);
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCGetIPDCount(JNIEnv *env, jclass cls, jint hdbc, jint hstmt)
{
    SQLSMALLINT count;

    if (!SQL_SUCCEEDED(SQLNumParams(Stmt(hstmt), &count))) return FailStmt(hstmt);
    return count;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCGetIRDCount(JNIEnv *env, jclass cls, jint hdbc, jint hstmt)
{
    SQLSMALLINT count;

    if (!SQL_SUCCEEDED(SQLNumResultCols(Stmt(hstmt), &count))) return FailStmt(hstmt);
    return count;
}

/* Dates, times and timestamps cross as microseconds since the epoch, in local time. */
static jlong ToMicros(int year, int month, int day, int hour, int minute, int second, long micros)
{
    struct tm t;

    memset(&t, 0, sizeof(t));
    t.tm_year = year - 1900;
    t.tm_mon = month - 1;
    t.tm_mday = day;
    t.tm_hour = hour;
    t.tm_min = minute;
    t.tm_sec = second;
    t.tm_isdst = -1;
    return (jlong) mktime(&t) * 1000000 + micros;
}

static void FromMicros(jlong value, struct tm *t, long *micros)
{
    time_t seconds = (time_t) (value / 1000000);

    *micros = (long) (value % 1000000);
    if (*micros < 0) {
        *micros += 1000000;
        seconds--;
    }
    localtime_r(&seconds, t);
}

/* Binds parameter i + 1 from the value codes; buffers go to *buffer for the caller to free. */
static jint Bind(JNIEnv *env, jint hstmt, int i, jint type, jint sqlType, jobject data, void **buffer, SQLLEN *indicator)
{
    SQLSMALLINT ctype = SQL_C_CHAR, digits = 0;
    SQLULEN size = 1;
    SQLLEN length = 0;
    struct tm t;
    long micros;

    if (sqlType == 0) sqlType = SQL_VARCHAR;   /* java.sql.Types.NULL */
    if (data == NULL) type = JDBC_TYPE_NULL;
    *buffer = NULL;
    switch (type) {
    case JDBC_TYPE_NULL:
    case JDBC_TYPE_UNKNOWN:
        length = SQL_NULL_DATA;
        break;
    case JDBC_TYPE_CHAR:
        *buffer = GetText(env, data);
        length = strlen(*buffer);
        size = length > 0 ? length : 1;
        if (sqlType == SQL_DECIMAL && strchr(*buffer, '.') != NULL)
            digits = (SQLSMALLINT) strlen(strchr(*buffer, '.') + 1);
        break;
    case JDBC_TYPE_BINARY:
        length = (*env)->GetArrayLength(env, data);
        *buffer = malloc(length + 1);
        (*env)->GetByteArrayRegion(env, data, 0, length, *buffer);
        ctype = SQL_C_BINARY;
        size = length > 0 ? length : 1;
        break;
    case JDBC_TYPE_REAL:
        *buffer = malloc(sizeof(SQLREAL));
        *(SQLREAL *) *buffer = (*env)->CallFloatMethod(env, data, FloatValue);
        ctype = SQL_C_FLOAT;
        length = sizeof(SQLREAL);
        break;
    case JDBC_TYPE_DOUBLE:
        *buffer = malloc(sizeof(SQLDOUBLE));
        *(SQLDOUBLE *) *buffer = (*env)->CallDoubleMethod(env, data, DoubleValue);
        ctype = SQL_C_DOUBLE;
        length = sizeof(SQLDOUBLE);
        break;
    case JDBC_TYPE_DATE:
    case JDBC_TYPE_TIME:
    case JDBC_TYPE_TIMESTAMP: {
        SQL_TIMESTAMP_STRUCT *ts = calloc(1, sizeof(SQL_TIMESTAMP_STRUCT));

        FromMicros((*env)->CallLongMethod(env, data, LongValue), &t, &micros);
        *buffer = ts;
        if (type == JDBC_TYPE_TIME) {   /* an SQL_TIME_STRUCT at the start of the buffer */
            ((SQL_TIME_STRUCT *) ts)->hour = t.tm_hour;
            ((SQL_TIME_STRUCT *) ts)->minute = t.tm_min;
            ((SQL_TIME_STRUCT *) ts)->second = t.tm_sec;
            ctype = SQL_C_TYPE_TIME;
            size = 8;
            length = sizeof(SQL_TIME_STRUCT);
            break;
        }
        ts->year = t.tm_year + 1900; ts->month = t.tm_mon + 1; ts->day = t.tm_mday;
        if (type == JDBC_TYPE_DATE) {
            ctype = SQL_C_TYPE_DATE;
            size = 10;
            length = sizeof(SQL_DATE_STRUCT);
            break;
        }
        ts->hour = t.tm_hour; ts->minute = t.tm_min; ts->second = t.tm_sec;
        ts->fraction = (SQLUINTEGER) micros * 1000;
        ctype = SQL_C_TYPE_TIMESTAMP;
        size = 26;
        digits = 6;
        length = sizeof(SQL_TIMESTAMP_STRUCT);
        break;
    }
    default:
        return UNKNOWN_TYPE;
    }
    *indicator = length;
    if (!SQL_SUCCEEDED(SQLBindParameter(Stmt(hstmt), i + 1, SQL_PARAM_INPUT, ctype, sqlType, size, digits, *buffer,
                                        length > 0 ? length : 0, indicator)))
        return FailStmt(hstmt);
    return 0;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCExecute(JNIEnv *env, jclass cls, jint hdbc, jint hstmt, jintArray type,
        jintArray sqlType, jobjectArray data, jint maxLength, jint maxRows,
        jintArray newMaxLength, jintArray newMaxRows, jintArray newRowCount)
{
    SQLHSTMT stmt = Stmt(hstmt);
    jsize count = (*env)->GetArrayLength(env, type), i;
    jint *types, *sqlTypes;
    void **buffers;
    SQLLEN *indicators;
    jint result = 0;

    if (stmt == NULL) return STATEMENT_NOT_PREPARED;
    SQLFreeStmt(stmt, SQL_CLOSE);
    SQLFreeStmt(stmt, SQL_RESET_PARAMS);
    SetLimits(stmt, maxLength, maxRows);
    types = (*env)->GetIntArrayElements(env, type, NULL);
    sqlTypes = (*env)->GetIntArrayElements(env, sqlType, NULL);
    buffers = calloc(count + 1, sizeof(void *));
    indicators = calloc(count + 1, sizeof(SQLLEN));
    for (i = 0; i < count && result == 0; i++) {
        jobject value = (*env)->GetObjectArrayElement(env, data, i);
        result = Bind(env, hstmt, i, types[i], sqlTypes[i], value, &buffers[i], &indicators[i]);
        (*env)->DeleteLocalRef(env, value);
    }
    if (result == 0 && !Executed(SQLExecute(stmt))) result = FailStmt(hstmt);
    if (result == 0) GetLimits(env, stmt, newMaxLength, newMaxRows, newRowCount);
    SQLFreeStmt(stmt, SQL_RESET_PARAMS);
    for (i = 0; i < count; i++) free(buffers[i]);
    free(buffers);
    free(indicators);
    (*env)->ReleaseIntArrayElements(env, type, types, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, sqlType, sqlTypes, JNI_ABORT);
    return result;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCGetColumnDescription(JNIEnv *env, jclass cls, jint hdbc, jint hstmt, jint column,
        jintArray type, jintArray display, jintArray length, jintArray precision, jintArray scale,
        jintArray nullable, jintArray updatable, jobjectArray name, jobjectArray typeName)
{
    SQLHSTMT stmt = Stmt(hstmt);
    SQLCHAR columnName[1024] = "", columnTypeName[1024] = "";
    SQLSMALLINT nameLength, sqlType, digits, nulls;
    SQLULEN size;
    SQLLEN displaySize = 0, octets = 0, update = SQL_ATTR_READWRITE_UNKNOWN;

    if (!SQL_SUCCEEDED(SQLDescribeCol(stmt, column, columnName, sizeof(columnName), &nameLength, &sqlType, &size, &digits, &nulls))
        || !SQL_SUCCEEDED(SQLColAttribute(stmt, column, SQL_DESC_DISPLAY_SIZE, NULL, 0, NULL, &displaySize))
        || !SQL_SUCCEEDED(SQLColAttribute(stmt, column, SQL_DESC_OCTET_LENGTH, NULL, 0, NULL, &octets))
        || !SQL_SUCCEEDED(SQLColAttribute(stmt, column, SQL_DESC_UPDATABLE, NULL, 0, NULL, &update))
        || !SQL_SUCCEEDED(SQLColAttribute(stmt, column, SQL_DESC_TYPE_NAME, columnTypeName, sizeof(columnTypeName), NULL, NULL)))
        return FailStmt(hstmt);
    SetInt(env, type, (*env)->CallStaticIntMethod(env, ResultSetClass, GetJDBCType, (jint) sqlType));
    SetInt(env, display, (jint) displaySize);
    SetInt(env, length, (jint) octets);
    SetInt(env, precision, (jint) size);
    SetInt(env, scale, digits);
    SetInt(env, nullable, nulls);
    SetInt(env, updatable, (jint) update);
    SetText(env, name, (char *) columnName);
    SetText(env, typeName, (char *) columnTypeName);
    return 0;
}

/* Reads a whole column of the current row with SQLGetData: 1 for NULL, 0 with
   *value and *size (free *value), or -1 for an error. */
static int GetData(SQLHSTMT stmt, SQLUSMALLINT column, SQLSMALLINT ctype, char **value, SQLLEN *size)
{
    SQLLEN capacity = 256, got = 0, room, indicator;
    int terminator = ctype == SQL_C_CHAR;
    char *buffer = malloc(capacity);
    SQLRETURN rc;

    for (;;) {
        room = capacity - got;
        rc = SQLGetData(stmt, column, ctype, buffer + got, room, &indicator);
        if (rc == SQL_NO_DATA) break;
        if (!SQL_SUCCEEDED(rc) || indicator == SQL_NULL_DATA) {
            free(buffer);
            return SQL_SUCCEEDED(rc) ? 1 : -1;
        }
        if (indicator != SQL_NO_TOTAL && indicator <= room - terminator) {
            got += indicator;
            break;
        }
        got += room - terminator;
        capacity *= 2;
        buffer = realloc(buffer, capacity);
    }
    *value = buffer;
    *size = got;
    return 0;
}

static jobject GetColumn(JNIEnv *env, SQLHSTMT stmt, SQLUSMALLINT column, SQLSMALLINT sqlType, jint *type, int *rc)
{
    SQL_TIMESTAMP_STRUCT ts;
    SQL_TIME_STRUCT time;
    SQLREAL real;
    SQLDOUBLE number;
    SQLLEN indicator, size;
    int binary = sqlType == SQL_BINARY || sqlType == SQL_VARBINARY || sqlType == SQL_LONGVARBINARY;
    char *value;
    jobject result;

    *rc = 0;
    switch (sqlType) {
    case SQL_REAL:
        *type = JDBC_TYPE_REAL;
        if (!SQL_SUCCEEDED(SQLGetData(stmt, column, SQL_C_FLOAT, &real, 0, &indicator))) *rc = -1;
        else if (indicator == SQL_NULL_DATA) *rc = 1;
        return *rc ? NULL : (*env)->CallStaticObjectMethod(env, FloatClass, FloatValueOf, real);
    case SQL_FLOAT:
    case SQL_DOUBLE:
        *type = JDBC_TYPE_DOUBLE;
        if (!SQL_SUCCEEDED(SQLGetData(stmt, column, SQL_C_DOUBLE, &number, 0, &indicator))) *rc = -1;
        else if (indicator == SQL_NULL_DATA) *rc = 1;
        return *rc ? NULL : (*env)->CallStaticObjectMethod(env, DoubleClass, DoubleValueOf, number);
    case SQL_TYPE_TIME:
        *type = JDBC_TYPE_TIME;
        if (!SQL_SUCCEEDED(SQLGetData(stmt, column, SQL_C_TYPE_TIME, &time, sizeof(time), &indicator))) *rc = -1;
        else if (indicator == SQL_NULL_DATA) *rc = 1;
        return *rc ? NULL : (*env)->CallStaticObjectMethod(env, LongClass, LongValueOf,
                ToMicros(1970, 1, 1, time.hour, time.minute, time.second, 0));
    case SQL_TYPE_DATE:
    case SQL_TYPE_TIMESTAMP:
        *type = sqlType == SQL_TYPE_DATE ? JDBC_TYPE_DATE : JDBC_TYPE_TIMESTAMP;
        if (!SQL_SUCCEEDED(SQLGetData(stmt, column, SQL_C_TYPE_TIMESTAMP, &ts, sizeof(ts), &indicator))) *rc = -1;
        else if (indicator == SQL_NULL_DATA) *rc = 1;
        return *rc ? NULL : (*env)->CallStaticObjectMethod(env, LongClass, LongValueOf,
                ToMicros(ts.year, ts.month, ts.day, ts.hour, ts.minute, ts.second, ts.fraction / 1000));
    }
    /* text, and every numeric, decimal and bit column, as a String */
    *type = binary ? JDBC_TYPE_BINARY : JDBC_TYPE_CHAR;
    *rc = GetData(stmt, column, binary ? SQL_C_BINARY : SQL_C_CHAR, &value, &size);
    if (*rc != 0) return NULL;
    if (binary) {
        result = (*env)->NewByteArray(env, size);
        (*env)->SetByteArrayRegion(env, result, 0, size, (jbyte *) value);
    }
    else result = NewText(env, value, size);
    free(value);
    return result;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCFetchScroll(JNIEnv *env, jclass cls, jint hdbc, jint hstmt, jint orientation,
        jintArray type, jobjectArray data)
{
    SQLHSTMT stmt = Stmt(hstmt);
    SQLSMALLINT columns, column;
    SQLLEN sqlType;
    SQLRETURN rc;
    jobject value;
    jint code;
    int result;

    rc = SQLFetchScroll(stmt, (SQLSMALLINT) orientation, 0);
    if (rc == SQL_NO_DATA) return NO_DATA;
    if (!SQL_SUCCEEDED(rc) || !SQL_SUCCEEDED(SQLNumResultCols(stmt, &columns))) return FailStmt(hstmt);
    if (columns > (*env)->GetArrayLength(env, type)) columns = (*env)->GetArrayLength(env, type);
    for (column = 1; column <= columns; column++) {
        if (!SQL_SUCCEEDED(SQLColAttribute(stmt, column, SQL_DESC_CONCISE_TYPE, NULL, 0, NULL, &sqlType))) return FailStmt(hstmt);
        value = GetColumn(env, stmt, column, (SQLSMALLINT) sqlType, &code, &result);
        if (result < 0) return FailStmt(hstmt);
        if (result > 0) code = JDBC_TYPE_NULL;
        (*env)->SetIntArrayRegion(env, type, column - 1, 1, &code);
        (*env)->SetObjectArrayElement(env, data, column - 1, value);
        if (value != NULL) (*env)->DeleteLocalRef(env, value);
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCCancel(JNIEnv *env, jclass cls, jint hdbc, jint hstmt)
{
    if (!SQL_SUCCEEDED(SQLCancel(Stmt(hstmt)))) return FailStmt(hstmt);
    return 0;
}

JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCDropStmt(JNIEnv *env, jclass cls, jint hdbc, jint hstmt)
{
    if (Stmt(hstmt) == NULL || statements[hstmt].owner != hdbc) return 0;   /* dropped with its connection */
    if (!SQL_SUCCEEDED(SQLFreeHandle(SQL_HANDLE_STMT, Stmt(hstmt)))) return FailStmt(hstmt);
    pthread_mutex_lock(&lock);
    FreeSlot(&statements[hstmt]);
    pthread_mutex_unlock(&lock);
    return 0;
}

/* ---- catalog ---- */

/* Runs the ODBC catalog function for a ResultSet.CATALOG_* kind on a new
   statement and returns it. names: up to six patterns or names (null for
   none); options: scope and nullable, or unique and approximate. */
JNIEXPORT jint JNICALL Java_nucleus_Driver_JDBCGetCatalog(JNIEnv *env, jclass cls, jint hdbc, jint catalog, jobjectArray names, jintArray options)
{
    char *name[6] = { NULL, NULL, NULL, NULL, NULL, NULL };
    SQLSMALLINT length[6] = { 0, 0, 0, 0, 0, 0 };
    jint option[2] = { 0, 0 };
    jsize count = names == NULL ? 0 : (*env)->GetArrayLength(env, names), i;
    SQLHSTMT stmt;
    SQLRETURN rc;
    jint hstmt;

    hstmt = NewStatement(env, hdbc, JNI_FALSE, &stmt);
    if (hstmt < 0) return hstmt;
    for (i = 0; i < count && i < 6; i++) {
        name[i] = GetText(env, (*env)->GetObjectArrayElement(env, names, i));
        if (name[i] != NULL) length[i] = SQL_NTS;
    }
    if (options != NULL) (*env)->GetIntArrayRegion(env, options, 0, 2, option);
#define N(i) (SQLCHAR *) name[i], length[i]
    switch (catalog) {
    case CATALOG_CATALOGS:
        rc = SQLTables(stmt, (SQLCHAR *) SQL_ALL_CATALOGS, SQL_NTS, (SQLCHAR *) "", 0, (SQLCHAR *) "", 0, NULL, 0);
        break;
    case CATALOG_SCHEMAS:
        rc = SQLTables(stmt, (SQLCHAR *) "", 0, (SQLCHAR *) SQL_ALL_SCHEMAS, SQL_NTS, (SQLCHAR *) "", 0, NULL, 0);
        break;
    case CATALOG_TABLETYPES:
        rc = SQLTables(stmt, (SQLCHAR *) "", 0, (SQLCHAR *) "", 0, (SQLCHAR *) "", 0, (SQLCHAR *) SQL_ALL_TABLE_TYPES, SQL_NTS);
        break;
    case CATALOG_TABLES: rc = SQLTables(stmt, N(0), N(1), N(2), N(3)); break;
    case CATALOG_TABLEPRIVILEGES: rc = SQLTablePrivileges(stmt, N(0), N(1), N(2)); break;
    case CATALOG_COLUMNS: rc = SQLColumns(stmt, N(0), N(1), N(2), N(3)); break;
    case CATALOG_COLUMNPRIVILEGES: rc = SQLColumnPrivileges(stmt, N(0), N(1), N(2), N(3)); break;
    case CATALOG_PROCEDURES: rc = SQLProcedures(stmt, N(0), N(1), N(2)); break;
    case CATALOG_PROCEDURECOLUMNS: rc = SQLProcedureColumns(stmt, N(0), N(1), N(2), N(3)); break;
    case CATALOG_PRIMARYKEYS: rc = SQLPrimaryKeys(stmt, N(0), N(1), N(2)); break;
    case CATALOG_EXPORTEDKEYS:
    case CATALOG_IMPORTEDKEYS:
    case CATALOG_CROSSREFERENCE: rc = SQLForeignKeys(stmt, N(0), N(1), N(2), N(3), N(4), N(5)); break;
    case CATALOG_BESTROWIDENTIFIER:
        rc = SQLSpecialColumns(stmt, SQL_BEST_ROWID, N(0), N(1), N(2), option[0], option[1]);
        break;
    case CATALOG_VERSIONCOLUMNS:
        rc = SQLSpecialColumns(stmt, SQL_ROWVER, N(0), N(1), N(2), SQL_SCOPE_CURROW, SQL_NULLABLE);
        break;
    case CATALOG_INDEXINFO:
        rc = SQLStatistics(stmt, N(0), N(1), N(2), option[0] ? SQL_INDEX_UNIQUE : SQL_INDEX_ALL, option[1] ? SQL_QUICK : SQL_ENSURE);
        break;
    case CATALOG_TYPEINFO: rc = SQLGetTypeInfo(stmt, SQL_ALL_TYPES); break;
    default: rc = SQL_ERROR; break;
    }
#undef N
    for (i = 0; i < 6; i++) free(name[i]);
    if (!SQL_SUCCEEDED(rc)) return FailNew(env, hdbc, hstmt, NULL);
    return hstmt;
}
