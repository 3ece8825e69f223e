// Stands for a datatransport internal: SQLiteEventStore's row/cursor function.
package f4;

public interface j_2 {
    Object apply(Object obj);
}
