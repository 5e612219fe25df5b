/*
 * Three deployment environments, each carrying a fixed lowercase label returned by getLabel.
 */
package environment;

public enum Environment {
    DEV("dev"),
    QA("qa"),
    PROD("prod");

    private final String label;

    Environment(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
