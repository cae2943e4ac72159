package app.ids;

/**
 * Resource ids accessed by code.
 */
public final class ResourceIds
{

    /**
     * Fixed resource id; the value must match the one the resources were built with.
     */
    public static final int firstId = 2131361797;

    /**
     * Must stay equal to the id the resources were built with, or lookups find a different
     * resource.
     */
    public static final int secondId = 2131361813;
}
