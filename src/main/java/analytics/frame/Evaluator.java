/*
 * Declares one callback that maps an AnalyticsErrorFrame to an int.
 */
package analytics.frame;

public interface Evaluator {
    int evaluate(AnalyticsErrorFrame frame);
}
