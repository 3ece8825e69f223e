// Stands for Glide's DataFetcher under a minified name (merged lambda target).
package com.bumptech.glide.load.data;

public interface e_2 {
}
