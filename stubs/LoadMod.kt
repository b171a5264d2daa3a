// The example: does the loader's part and lists the mod's blocks.
import com.github.quadaren.moregeodes.forge.MoreGeodes
import net.minecraftforge.registries.*
import thedarkcolour.kotlinforforge.forge.*

fun main() {
    MoreGeodes
    MOD_BUS.post(RegisterEvent(ForgeRegistries.BLOCKS))
    ForgeRegistries.BLOCKS.forEach { (id, block) -> println("$id ${block.javaClass.simpleName}") }
}
