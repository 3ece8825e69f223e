// Stands for a Play services internal request.
package b6;

public class f3_2 {
}
