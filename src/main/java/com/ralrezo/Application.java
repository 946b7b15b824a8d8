package com.ralrezo;

import com.wavemaker.runtime.service.annotations.ExposeToClient;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;

/**
 * Does the WaveMaker host's part: serves the controllers and registers the Java services
 * (classes marked @ExposeToClient), the vendor clients and the runtime's RestExecutor as beans.
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@ComponentScan(basePackages = {"com.ralrezo", "com.wavemaker.runtime"},
        includeFilters = @ComponentScan.Filter(ExposeToClient.class))
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }
}
