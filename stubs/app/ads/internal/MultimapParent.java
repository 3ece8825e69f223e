// Stand-in declaration for a minified Guava internal (AbstractMapBasedMultimap.WrappedCollection as an ancestor); the merged code only names its type.
package app.ads.internal;

public class MultimapParent {
}
