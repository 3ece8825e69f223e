// Stand-in declaration for a shared string helper (two appends, then toString); only the members the merged code uses.
package app.text;

public final class StringUtils {
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
