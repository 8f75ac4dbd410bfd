/*
 * Row of the example grid: a device name and an address, with Lombok accessors.
 */
package net.dravevan.example.ui;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Device {

    private String name;
    private String address;
}
