/*
 * Holds one RuCard record: an int credit count plus nameRU, matricula and card number strings.
 * PortalDao inserts it and exposes it only as LiveData.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class RuCard {

    /**
     * The constructor never assigns this, so it stays 0 unless set directly. equals, hashCode and
     * toString ignore it, so two cards with the same data and different ruId compare equal.
     */
    public int ruId;
    public int credits;
    public String nameRU;
    public String matricula;
    public String cardNumber;

    /**
     * Parameters carry an RU suffix: creditsRU goes to credits, matriculaRU to matricula and
     * cardRU to cardNumber. The three strings are null-checked; the int is not.
     */
    public RuCard(int creditsRU, String nameRU, String matriculaRU, String cardRU) {
        Intrinsics.checkNotNullParameter(nameRU, "nameRU");
        Intrinsics.checkNotNullParameter(matriculaRU, "matriculaRU");
        Intrinsics.checkNotNullParameter(cardRU, "cardRU");
        this.credits = creditsRU;
        this.nameRU = nameRU;
        this.matricula = matriculaRU;
        this.cardNumber = cardRU;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RuCard) {
                RuCard ruCard = (RuCard) other;
                return this.credits == ruCard.credits && Intrinsics.areEqual(this.nameRU, ruCard.nameRU) &&
                        Intrinsics.areEqual(this.matricula, ruCard.matricula) &&
                        Intrinsics.areEqual(this.cardNumber, ruCard.cardNumber);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.credits * 31;
        result = (result + (this.nameRU != null ? this.nameRU.hashCode() : 0)) * 31;
        result = (result + (this.matricula != null ? this.matricula.hashCode() : 0)) * 31;
        return result + (this.cardNumber != null ? this.cardNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names, so credits prints as creditsRU, matricula as
        // matriculaRU and cardNumber as cardRU.
        StringBuilder sb = new StringBuilder("RuCard(creditsRU=");
        sb.append(this.credits);
        sb.append(", nameRU=");
        sb.append(this.nameRU);
        sb.append(", matriculaRU=");
        sb.append(this.matricula);
        sb.append(", cardRU=");
        return sb.append(this.cardNumber).append(")").toString();
    }
}
