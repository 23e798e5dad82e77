/*
 * Validator that hands the whole list check to ListValidators.validate.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator37 implements Validator {
    @Override
    public final boolean isValid(List list) {  return ListValidators.validate(list);  }
    }
