/*
 * Subclasses androidx FileProvider without adding any behaviour.
 */
package com.sollalia.clevermonkeyplatform.provider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
