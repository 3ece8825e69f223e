// Stands for datatransport's SQLiteEventStore (protobuf encoding constant and cursor helper).
package f4;

import android.database.Cursor;

public final class l_2 {
    public static final w3.b_2 D = new w3.b_2("proto");

    public static Object h(Cursor cursor, j_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
