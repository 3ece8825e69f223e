// Stand-in declaration for a Glide interface under an invented name (Encoder, as ResourceEncoder extends it); the merged code only extends it.
package app.options;

public interface Sortable {
}
