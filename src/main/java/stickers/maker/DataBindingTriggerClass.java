/*
 * Empty public class that declares no members and holds no state.
 */
package stickers.maker;

public class DataBindingTriggerClass {
}
