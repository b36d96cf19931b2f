/*
 * Dagger module for RootComponent; it declares no provider methods of its own.
 */
package com.aldelin.fetchmyway.ui.root;

import dagger.Module;

@Module
public class RootModule {

}
