/*
 * Stateless callback used as the success handler when saving floors; it ignores the list it
 * receives and only returns Unit to its Kotlin caller.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

final class EmptyFloorsConsumer extends Lambda implements Function1 {
   public static final EmptyFloorsConsumer INSTANCE = new EmptyFloorsConsumer();

   EmptyFloorsConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((List) o);
      return Unit.INSTANCE;
   }

   public final void invoke(List it) {
   }
}
