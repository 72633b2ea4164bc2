package kit.core.services.ids;

/**
 * The identifiers service handed to every kit (no kit here asks it for an identifier yet).
 */
public class IdManager {
}
