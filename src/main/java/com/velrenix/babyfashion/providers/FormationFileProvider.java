package com.velrenix.babyfashion.providers;

import provider.SharedFileProvider;

/**
 * Adds no behaviour of its own; everything comes from SharedFileProvider.
 */
public class FormationFileProvider extends SharedFileProvider {
}
