package fr.pelvitor.android.data.maps;

import lombok.Getter;

/**
 * Mode.
 * <ul>
 * <li>Les modes de navigation.</li>
 * </ul>
 */
@Getter
public enum Mode {
    DRIVING("driving"),
    WALKING("walking");

    /**
     * Lowercase value carried by each constant; Lombok exposes it through getMode().
     */
    private String mode;

    Mode(String mode) {
        this.mode = mode;
    }
}
