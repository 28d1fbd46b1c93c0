// Stand-in: a crash reporter SDK's settings provider (config.ConfigProvider), which no registry serves;
// ConditionalTask only passes it along.
package config;

public interface ConfigProvider {
}
