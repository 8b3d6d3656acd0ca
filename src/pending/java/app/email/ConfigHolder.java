/*
 * Wraps one settings value in a final field that is set once by the constructor.
 */
package app.email;

public final class ConfigHolder {

    public final com.google.common.collect.m_2 settings;

    public ConfigHolder(com.google.common.collect.m_2 settings) {
        this.settings = settings;
    }
}
