// Stands for Play services' ConnectionResult (status code y).
package h5;

public class b_2 {
    public int y;

    public b_2(int statusCode) {
        this.y = statusCode;
    }
}
