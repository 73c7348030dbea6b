package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.autoconfigure;

import org.springframework.context.annotation.Configuration;

/**
 * Declares no beans, so loading this configuration registers nothing.
 */
@Configuration
public class LibmethodsAutoConfiguration {

}
