/*
 * Command-line entry that prints the module and version read by Config. It also prints a Mob,
 * whose text form is that same module-version string.
 */
package com.veldanix.mobsdk;

public class Mob
{
   public static void main(String[] args)
   {
      Mob mob = new Mob();
      System.out.println ("who am i: " + Config.getInstance().whoAmI());
      System.out.println ("module  : " + Config.getInstance().module());
      System.out.println ("version : " + Config.getInstance().version());
      System.out.println ("Moto    : " + mob.toString());
   }

   public Mob() { }
   @Override
   public String toString() {
      return Config.getInstance().whoAmI();
   }
}
