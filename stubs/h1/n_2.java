// Stands for Room's RoomDatabase transaction calls (assert, begin, set successful, end).
package h1;

/**
 * Every body is empty, so no database transaction is begun, marked or ended as in Room.
 */
public class n_2 {
    public void b() {
    }

    public void c() {
    }

    public void h() {
    }

    public void f() {
    }
}
