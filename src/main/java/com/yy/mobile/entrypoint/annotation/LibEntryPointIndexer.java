package com.yy.mobile.entrypoint.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a library's entry point class and its priority; kept at run time for the host to read.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LibEntryPointIndexer {
    /**
     * A fully qualified name, loaded with Class.forName and built by its no-argument constructor.
     */
    String className();

    int priority();
}
