// Stands for an AdMob SDK internal: the query outcome.
package query;

public enum QueryResult {
    SUCCESS
}
