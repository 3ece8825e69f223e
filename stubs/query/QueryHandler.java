// Stands for an AdMob SDK internal: the ping/query callback.
package query;

public interface QueryHandler {
    QueryResult startQuery(String value);
}
