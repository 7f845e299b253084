/*
 * Extends BaseSpec with a Field-bounded type parameter and adds no members.
 */
package stream;

import fields.Field;

public interface FieldSpec<T extends Field> extends BaseSpec {
}
