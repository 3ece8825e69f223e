// Stands for Glide's DataFetcher (merged lambda target).
package com.bumptech.glide.load.data;

public interface e_2 {
}
