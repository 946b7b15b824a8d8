// Stand-in for the WaveMaker runtime: marks a Java service class that the app keeps from its client.
package com.wavemaker.runtime.service.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HideFromClient {
}
