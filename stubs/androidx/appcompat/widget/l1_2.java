// Stands for an AppCompat callback interface merged into ComponentAdapter; no member of it is used.
package androidx.appcompat.widget;

public interface l1_2 {
}
