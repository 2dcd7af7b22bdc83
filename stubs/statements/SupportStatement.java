/*
 * Stand-in for the two statement calls of androidx.sqlite's SupportSQLiteStatement that the app's
 * statement wrapper offers.
 */
package statements;

public interface SupportStatement {
    int executeUpdateDelete();

    long executeInsert();
}
