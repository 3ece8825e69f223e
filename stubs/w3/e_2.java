// Stands for a datatransport internal: a function applied to a database or cursor (SQLiteEventStore.Function).
package w3;

public interface e_2 {
    Object apply(Object obj);
}
