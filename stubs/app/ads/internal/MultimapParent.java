// Stand-in declaration for a Guava internal (AbstractMapBasedMultimap.WrappedCollection as an ancestor); the merged code only names its type.
package app.ads.internal;

public class MultimapParent {
}
